// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: only what the mod calls, written from its callers.
package net.minecraft.world.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ENTITY_INTERACTION_RANGE);
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public void onUpdateAbilities() {
	}

	public void displayClientMessage(Component message, boolean overlay) {
		// This prints the message; Minecraft's base Player does nothing here and leaves display to
		// its subclasses.
		Main.print((overlay ? "[action bar] " : "[chat] ") + message.getString());
	}

	@Override
	public float getEyeHeight() {
		return 1.62F;
	}

	@Override
	public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
		return super.isInvulnerableTo(level, source) || abilities.invulnerable && !source.bypassesInvulnerability();
	}

	/**
	 * Each stack the player holds or wears ticks, told the slot it is in; then the player moves.
	 */
	@Override
	protected void aiStep() {
		// Only equipped stacks tick; Minecraft's Player ticks its whole inventory.
		if (level() instanceof ServerLevel serverLevel)
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				ItemStack stack = getItemBySlot(slot);
				if (!stack.isEmpty())
					stack.getItem().inventoryTick(stack, serverLevel, this, slot);
			}
		super.aiStep();
	}

	@Override
	public Component getName() {
		// The name is fixed; Minecraft's Player returns its profile name.
		return Component.literal("Player");
	}
}
