// Stand-in for NeoForge's net.neoforged.neoforge.registries.DeferredHolder: bound when its registry fires.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;
	private Holder<R> holder;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		return new DeferredHolder<>(ResourceKey.create(registryKey, id));
	}

	void bind(Holder<R> holder) {
		this.holder = holder;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		// Only bind() sets the holder in this stub, whereas NeoForge's DeferredHolder looks its
		// key up in the registry on access, so it can also resolve entries registered elsewhere.
		if (holder == null)
			throw new NullPointerException("Trying to access unbound value: " + key.location());
		return (T) holder.value();
	}

	@Override
	public R value() {
		return get();
	}

	public ResourceLocation getId() {
		return key.location();
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}

	@Override
	public String toString() {
		return key.location().toString();
	}
}
