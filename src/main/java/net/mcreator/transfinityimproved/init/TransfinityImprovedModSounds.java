/*
 * Declares the mod's sound events so the game can look them up by id and play them. REGISTRY is a
 * deferred register for the sound-event registry under the "transfinity_improved" namespace, and
 * every field below adds one entry to it by name, with a supplier that builds the event. The
 * suppliers only run once REGISTRY is attached to the mod event bus and the registry event fires,
 * so the holders are empty until then and get() on them works only after registration. Each
 * event's id is the namespace plus the same path it was registered under, and that id is the key
 * its audio is found by in the mod's sound definitions.
 */
package net.mcreator.transfinityimproved.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TransfinityImprovedModSounds {
	/**
	 * Attach this register to the mod event bus exactly once. Entries added after the registry
	 * event has fired are not registered, and registering the same name twice makes register
	 * throw.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "transfinity_improved");
	/**
	 * The registration name and the path passed to fromNamespaceAndPath are kept identical, so the
	 * registry key and the event's own location agree; if they drift apart, the entry is found in
	 * the registry under one id while its audio is looked up under the other. A variable-range
	 * event has no fixed hearing distance: the game uses 16 blocks for volumes up to 1 and 16
	 * times the volume above that, so playing this at volume 4 can be heard out to 64 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_SPAWNS = REGISTRY.register("ender_colossus_spawns", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_spawns")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_DEATH = REGISTRY.register("ender_colossus_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_SCREAM = REGISTRY.register("ender_colossus_scream", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_scream")));
	/**
	 * Every holder follows the same pattern. Adding a sound means adding one line here with a new,
	 * unique lowercase path and a matching entry in the sound definitions. The field itself does
	 * nothing until get() is called after registration.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_LIVE = REGISTRY.register("ender_colossus_live", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_live")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENDER_COLOSSUS_ANGRY = REGISTRY.register("ender_colossus_angry", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ender_colossus_angry")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_HURT = REGISTRY.register("titan_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_LIVING = REGISTRY.register("titan_living", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_living")));
	/**
	 * Hyphens are allowed in resource paths, along with lowercase letters, digits, underscores,
	 * dots and slashes, so these ids are valid as written. An uppercase letter or a space would be
	 * rejected with an exception when the id is built.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_LIVING_CREEPER_IRONGOLEM = REGISTRY.register("titan_living_creeper-irongolem", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_living_creeper-irongolem")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_HURT_CREEPER_IRONGOLEM = REGISTRY.register("titan_hurt_creeper-irongolem", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_hurt_creeper-irongolem")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_DEATH_CREEPER_IRONGOLEM = REGISTRY.register("titan_death_creeper-irongolem", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_death_creeper-irongolem")));
	/**
	 * The field name is only the Java handle, and the string path is what identifies the sound to
	 * the game. Renaming the constant leaves the id unchanged, while changing the string changes
	 * the id and breaks anything that refers to the old one.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> NUCLEAR = REGISTRY.register("nuclear", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "nuclear")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLAZE_TITAN_HURT = REGISTRY.register("blaze_titan_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "blaze_titan_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLAZE_TITAN_LIVING = REGISTRY.register("blaze_titan_living", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "blaze_titan_living")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLAZE_TITAN_DEATH = REGISTRY.register("blaze_titan_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "blaze_titan_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FLAME_THROWER = REGISTRY.register("flame_thrower", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "flame_thrower")));
	/**
	 * Once bound, get() returns the same SoundEvent instance for the whole session, so callers may
	 * compare or cache it. Before binding it fails instead of returning null.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> MINIGUN = REGISTRY.register("minigun", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "minigun")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MECH_LIVES = REGISTRY.register("mech_lives", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "mech_lives")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BIG_BOOM = REGISTRY.register("big_boom", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "big_boom")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NOWHERE_CUSTOM = REGISTRY.register("nowhere_custom", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "nowhere_custom")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHOTGUN_SHOOT = REGISTRY.register("shotgun_shoot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "shotgun_shoot")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHOTGUN_STARTS_LOADING = REGISTRY.register("shotgun_starts_loading", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "shotgun_starts_loading")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHOTGUN_LOAD_SHELL = REGISTRY.register("shotgun_load_shell", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "shotgun_load_shell")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHOTGUN_ENDS_LOADING = REGISTRY.register("shotgun_ends_loading", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "shotgun_ends_loading")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ZOMBIE_TITAN_LIVES = REGISTRY.register("zombie_titan_lives", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "zombie_titan_lives")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ZOMBIE_TITAN_DIES = REGISTRY.register("zombie_titan_dies", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "zombie_titan_dies")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_SPAWNS_GENERAL = REGISTRY.register("titan_spawns_general", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_spawns_general")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WITHERZILLA_SPAWNS = REGISTRY.register("witherzilla_spawns", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "witherzilla_spawns")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WITHERZILLA_LIVES = REGISTRY.register("witherzilla_lives", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "witherzilla_lives")));
	/**
	 * Range depends only on the volume a caller passes when playing, so the same event can be
	 * quiet nearby or heard far away; the event itself carries no volume or pitch.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_STEP_GENERAL = REGISTRY.register("titan_step_general", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_step_general")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLAZE_TITAN_LIVES = REGISTRY.register("blaze_titan_lives", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "blaze_titan_lives")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_ATTACK_WAVE = REGISTRY.register("titan_attack_wave", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_attack_wave")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MITE_DIE = REGISTRY.register("mite_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "mite_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MITE_HURT = REGISTRY.register("mite_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "mite_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GHAST_TITAN_DIES = REGISTRY.register("ghast_titan_dies", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ghast_titan_dies")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FIREBALL_LIVES = REGISTRY.register("fireball_lives", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "fireball_lives")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GHAST_TITAN_LIVES = REGISTRY.register("ghast_titan_lives", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ghast_titan_lives")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GHAST_TITAN_SCREAM = REGISTRY.register("ghast_titan_scream", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "ghast_titan_scream")));
	public static final DeferredHolder<SoundEvent, SoundEvent> KAMEHAMEHA = REGISTRY.register("kamehameha", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "kamehameha")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TITAN_ATTACK_GENERAL_PUNCH = REGISTRY.register("titan_attack_general_punch", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "titan_attack_general_punch")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SLASH_FLESH = REGISTRY.register("slash_flesh", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "slash_flesh")));
	/**
	 * Entries are added to REGISTRY in field-initialisation order, which runs top to bottom when
	 * the class is first loaded. As a result, every holder exists as soon as any one field is
	 * touched.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SWORDSWING = REGISTRY.register("swordswing", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "swordswing")));
}
