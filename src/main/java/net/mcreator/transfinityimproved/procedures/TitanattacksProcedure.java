/*
 * Adds extra effects whenever a living entity is about to take damage from an attacker in the
 * transfinity_improved:titanentity entity-type tag. The attacker's class picks a table of divisors
 * N, and the victim's class picks one entry, so the victim loses maxHealth / N of its health
 * before the ordinary hit lands. Player victims are judged by which full armor set they wear
 * instead, with outcomes from a full heal to being stripped and killed. After that, every
 * qualifying living entity that is not a titan and not a player, within 25 blocks of the attacker,
 * is stripped, killed, crippled and queued for removal.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.CreakingTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.GhastTitanEntity;
import net.mcreator.transfinityimproved.entity.HuskTitanEntity;
import net.mcreator.transfinityimproved.entity.MightyMiteEntity;
import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.SnowGolemTitanEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.mcreator.transfinityimproved.entity.ZombiePigmanTitanEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class TitanattacksProcedure {
	/**
	 * Runs once per LivingIncomingDamageEvent, before the damage is applied. Nothing here cancels
	 * the event, so the normal damage is still subtracted from whatever health the code below
	 * leaves behind.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// Guards the level() and getSource() calls on the next line. The attacker from
		// getSource().getEntity() can still be null, for example for a DamageSource built without
		// a causing entity, and execute filters that case out.
		if (event.getEntity() != null) {
			// The victim's own level is passed as the world, so the area sweep at the end searches
			// the dimension where the hit happened.
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards to the private overload with a null
	 * event, so it behaves like a hit on entity by sourceentity.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Works in two phases inside one tag check. First, seven attacker-group if blocks adjust the
	 * victim's health or gear, then the area sweep runs. The blocks are separate ifs, not
	 * else-ifs, so an attacker that passed more than one group test would run each matching block
	 * in turn.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Returning on a null attacker also ends the nested damage event that the 9999 hit in the
		// sweep triggers. That DamageSource carries no causing entity, so the nested call stops
		// here and does not recurse.
		if (entity == null || sourceentity == null)
			return;
		// Tag membership alone decides whether anything happens: an attacker outside the
		// titanentity tag does nothing, even if its class appears in a group below. A tagged
		// attacker that matches none of the seven groups, such as GhastTitanEntity, which appears
		// here only as a victim, skips every health branch and still runs the sweep.
		if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))) {
			// Colossus attackers. Each victim group loses maxHealth / N, with N = 50 for the
			// colossi, 60 for the warden, 35 for the zombie, husk and pigman titans, 30 for the
			// blaze, void and frost titans, 5 for the snow golem titan and mighty mite, and 40 for
			// the iron golem, ghast and creaking titans. A smaller N means a bigger bite.
			if (sourceentity instanceof NetherColossusEntity || sourceentity instanceof EnderColossusEntity) {
				// Division binds tighter than subtraction, so only maxHealth is divided. A
				// colossus at 800 of 1000 health ends at 800 - 1000 / 50 = 780. The -1 fallback in
				// each ternary is never reached, because the condition already matched entity as a
				// LivingEntity.
				if ((entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) && entity instanceof LivingEntity _livingEntity0)
					_livingEntity0.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMaxHealth() : -1) / 50.0));
				// Worked example: a warden with 600 max health at full health drops to 600 - 600 /
				// 60 = 590. The arithmetic runs in double and is cast to float for setHealth.
				if (entity instanceof OptimaWarrdenEntity && entity instanceof LivingEntity _livingEntity3)
					_livingEntity3.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt7 ? _livEnt7.getMaxHealth() : -1) / 60.0));
				// Zombie-type victims lose a thirty-fifth. A 350 max-health titan at 350 falls to
				// 350 - 10 = 340, and then takes the ordinary damage.
				if ((entity instanceof ZombieTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity) && entity instanceof LivingEntity _livingEntity6)
					_livingEntity6.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt10 ? _livEnt10.getMaxHealth() : -1) / 35.0));
				// A thirtieth of max health: a 300 max-health blaze titan at 150 health ends at
				// 150 - 10 = 140.
				if ((entity instanceof BlazeTitanEntity || entity instanceof TheVoidEntity || entity instanceof TitanFrostEntity) && entity instanceof LivingEntity _livingEntity9)
					_livingEntity9.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt13 ? _livEnt13.getMaxHealth() : -1) / 30.0));
				// The largest bite in this block. A 200 max-health victim loses 40 per hit, so
				// five hits drain a full bar even without the normal damage. setHealth clamps any
				// negative result to 0.
				if ((entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) && entity instanceof LivingEntity _livingEntity12)
					_livingEntity12.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt16 ? _livEnt16.getMaxHealth() : -1) / 5.0));
				// A fortieth of max health: a 400 max-health victim loses 10 per hit.
				if ((entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof CreakingTitanEntity) && entity instanceof LivingEntity _livingEntity15)
					_livingEntity15.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt19 ? _livEnt19.getMaxHealth() : -1) / 40.0));
				// Player victims are judged only by their four armor slots. The sets are tried in
				// a fixed order, Preator, Bedrock, plot armor, then Witherinium, and the first one
				// worn in full wins. A mix of pieces from different sets, or any empty slot, falls
				// through to the final else.
				if (entity instanceof Player || entity instanceof ServerPlayer) {
					// Each slot is compared by Item identity against the registered item from the
					// supplier, so enchantments, durability and stack count do not affect the
					// match.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt20 ? _livEnt20.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt21 ? _livEnt21.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt22 ? _livEnt22.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()) {
						// A full Preator set sets health to the current maximum, fully healing the
						// player. The incoming damage is then still applied to that full bar,
						// because the event goes on.
						if (entity instanceof LivingEntity _livingEntity22)
							_livingEntity22.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt25 ? _livEnt25.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt26 ? _livEnt26.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt27 ? _livEnt27.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()) {
						// A full Bedrock set costs an eighth of max health. A 20-health player at
						// full goes to 20 - 2.5 = 17.5 before the regular damage.
						if (entity instanceof LivingEntity _livingEntity28)
							_livingEntity28.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt32 ? _livEnt32.getMaxHealth() : -1) / 8.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt33 ? _livEnt33.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt34 ? _livEnt34.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt35 ? _livEnt35.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()) {
						// A full plot armor set costs a third of max health. A full 20-health
						// player drops to 20 - 6.67, about 13.33.
						if (entity instanceof LivingEntity _livingEntity36)
							_livingEntity36.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt40 ? _livEnt40.getMaxHealth() : -1) / 3.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt41 ? _livEnt41.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt42 ? _livEnt42.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt43 ? _livEnt43.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
						// A full Witherinium set loses maxHealth / 1.0, a whole bar, so the result
						// is at most zero. setHealth clamps it to 0.
						if (entity instanceof LivingEntity _livingEntity44)
							_livingEntity44.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt48 ? _livEnt48.getMaxHealth() : -1) / 1.0));
					} else {
						// No complete set recognised: the four armor slots are overwritten with
						// stacks made from air, which are empty stacks. The worn pieces are
						// replaced, and this code does not drop them.
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
						// Health is forced to 0 directly, without a damage source, after the armor
						// is gone.
						if (entity instanceof LivingEntity _livingEntity49)
							_livingEntity49.setHealth(0f);
						// Adds a MAX_HEALTH modifier that takes part in the attribute's value from
						// then on. Because it is added as a permanent modifier, it is saved with
						// the entity rather than lasting only for this hit.
						if (entity instanceof LivingEntity _livingEntity50) {
							AttributeInstance _livAttr = _livingEntity50.getAttribute(Attributes.MAX_HEALTH);
							// Adding negative infinity with ADD_VALUE drives the computed maximum
							// down to the lowest value the attribute's range allows. The id
							// transfinity_improved:cooked is the same in every branch and in the
							// sweep, so whichever path applies it first, later paths find it
							// present.
							AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
							// Modifiers are keyed by id, and adding one whose id is already on the
							// attribute throws. This check keeps repeated hits from failing here.
							if (!(_livingEntity50.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id())))
								_livAttr.addPermanentModifier(_modifier);
						}
					}
				}
			}
			// Warden attackers hit harder than colossi: N = 40 for the colossi, 50 for the warden,
			// 25 for the zombie-type titans, 20 for the blaze, void and frost titans, 1 for the
			// snow golem titan and mighty mite, and 30 for the iron golem, ghast and creaking
			// titans.
			if (sourceentity instanceof OptimaWarrdenEntity) {
				// A 1000 max-health colossus loses 1000 / 40 = 25 per hit from this attacker,
				// against 20 from a colossus.
				if ((entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) && entity instanceof LivingEntity _livingEntity51)
					_livingEntity51.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt55 ? _livEnt55.getMaxHealth() : -1) / 40.0));
				// Warden against warden: a 600 max-health victim loses 12 per hit.
				if (entity instanceof OptimaWarrdenEntity && entity instanceof LivingEntity _livingEntity56)
					_livingEntity56.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt58 ? _livEnt58.getMaxHealth() : -1) / 50.0));
				// A twenty-fifth: a 500 max-health zombie-type titan loses 20.
				if ((entity instanceof ZombieTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity) && entity instanceof LivingEntity _livingEntity59)
					_livingEntity59.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt60 ? _livEnt60.getMaxHealth() : -1) / 25.0));
				// A twentieth: a 300 max-health victim at 300 ends at 285.
				if ((entity instanceof BlazeTitanEntity || entity instanceof TheVoidEntity || entity instanceof TitanFrostEntity) && entity instanceof LivingEntity _livingEntity61)
					_livingEntity61.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt62 ? _livEnt62.getMaxHealth() : -1) / 20.0));
				// Dividing by 1.0 removes the whole max-health bar, so health ends at or below
				// zero and is clamped to 0 in a single hit.
				if ((entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) && entity instanceof LivingEntity _livingEntity63)
					_livingEntity63.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt64 ? _livEnt64.getMaxHealth() : -1) / 1.0));
				// A thirtieth: a 450 max-health victim loses 15.
				if ((entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof CreakingTitanEntity) && entity instanceof LivingEntity _livingEntity65)
					_livingEntity65.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt66 ? _livEnt66.getMaxHealth() : -1) / 30.0));
				// Player costs under a warden: Preator fully heals, Bedrock loses a fifth, and
				// plot armor or Witherinium loses the whole bar. Anything else gets the full
				// strip-and-kill branch.
				if (entity instanceof Player || entity instanceof ServerPlayer) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt66 ? _livEnt66.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt67 ? _livEnt67.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt68 ? _livEnt68.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()) {
						// Same full heal as the other Preator branches. The maximum is read at
						// this moment, so any modifiers already on MAX_HEALTH count.
						if (entity instanceof LivingEntity _livingEntity69)
							_livingEntity69.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt71 ? _livEnt71.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt72 ? _livEnt72.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt73 ? _livEnt73.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()) {
						// Bedrock loses a fifth here: 20 max health at 20 becomes 16.
						if (entity instanceof LivingEntity _livingEntity74)
							_livingEntity74.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt78 ? _livEnt78.getMaxHealth() : -1) / 5.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt79 ? _livEnt79.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt80 ? _livEnt80.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt81 ? _livEnt81.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()
							|| (entity instanceof LivingEntity _livEnt82 ? _livEnt82.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
									&& (entity instanceof LivingEntity _livEnt83 ? _livEnt83.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
									&& (entity instanceof LivingEntity _livEnt84 ? _livEnt84.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
									&& (entity instanceof LivingEntity _livEnt85 ? _livEnt85.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
						// Reached with either a full plot armor set or a full Witherinium set. &&
						// binds tighter than ||, so the condition reads as all four plot pieces,
						// or all four Witherinium pieces. Both lose a whole max-health bar,
						// leaving health at 0.
						if (entity instanceof LivingEntity _livingEntity86)
							_livingEntity86.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt90 ? _livEnt90.getMaxHealth() : -1) / 1.0));
					} else {
						// Same sequence as the colossus else branch: armor slots emptied, health
						// set to 0, then the shared cooked modifier added if absent.
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _livingEntity91)
							_livingEntity91.setHealth(0f);
						if (entity instanceof LivingEntity _livingEntity92) {
							// The attribute instance is fetched once for adding and again inside
							// the check. Both calls return the instance for the same attribute on
							// the same entity.
							AttributeInstance _livAttr = _livingEntity92.getAttribute(Attributes.MAX_HEALTH);
							AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
							if (!(_livingEntity92.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id())))
								_livAttr.addPermanentModifier(_modifier);
						}
					}
				}
			}
			// Pigman and husk titan attackers: N = 65 for the colossi, 75 for the warden, 50 for
			// the zombie-type titans, 45 for the blaze, void and frost titans, 20 for the snow
			// golem titan and mighty mite, and 55 for the iron golem, ghast and creaking titans.
			if (sourceentity instanceof ZombiePigmanTitanEntity || sourceentity instanceof HuskTitanEntity) {
				// A 1000 max-health colossus loses about 15.38 per hit, since 1000 / 65 is not
				// whole. The double result is cast to float.
				if ((entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) && entity instanceof LivingEntity _livingEntity93)
					_livingEntity93.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt95 ? _livEnt95.getMaxHealth() : -1) / 65.0));
				// Worked example: 600 max health / 75 = 8 lost per hit.
				if (entity instanceof OptimaWarrdenEntity && entity instanceof LivingEntity _livingEntity96)
					_livingEntity96.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt98 ? _livEnt98.getMaxHealth() : -1) / 75.0));
				// A fiftieth: a 500 max-health zombie-type victim loses 10.
				if ((entity instanceof ZombieTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity) && entity instanceof LivingEntity _livingEntity99)
					_livingEntity99.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt100 ? _livEnt100.getMaxHealth() : -1) / 50.0));
				if ((entity instanceof BlazeTitanEntity || entity instanceof TheVoidEntity || entity instanceof TitanFrostEntity) && entity instanceof LivingEntity _livingEntity101)
					_livingEntity101.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt102 ? _livEnt102.getMaxHealth() : -1) / 45.0));
				// The snow golem titan and mighty mite still take the biggest bite in this block:
				// 200 max health / 20 = 10.
				if ((entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) && entity instanceof LivingEntity _livingEntity103)
					_livingEntity103.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt104 ? _livEnt104.getMaxHealth() : -1) / 20.0));
				if ((entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof CreakingTitanEntity) && entity instanceof LivingEntity _livingEntity105)
					_livingEntity105.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt106 ? _livEnt106.getMaxHealth() : -1) / 55.0));
				// Player costs under these attackers: Preator fully heals, Bedrock loses a tenth,
				// plot armor a fifth, Witherinium a third, and anything else is stripped and
				// killed.
				if (entity instanceof Player || entity instanceof ServerPlayer) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt107 ? _livEnt107.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt108 ? _livEnt108.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt109 ? _livEnt109.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()) {
						if (entity instanceof LivingEntity _livingEntity110)
							_livingEntity110.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt112 ? _livEnt112.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt113 ? _livEnt113.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt114 ? _livEnt114.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()) {
						// A tenth: 20 max health at 20 becomes 18.
						if (entity instanceof LivingEntity _livingEntity115)
							_livingEntity115.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt119 ? _livEnt119.getMaxHealth() : -1) / 10.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt120 ? _livEnt120.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt121 ? _livEnt121.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt122 ? _livEnt122.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()) {
						// A fifth: a full 20-health player ends at 16.
						if (entity instanceof LivingEntity _livingEntity123)
							_livingEntity123.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt127 ? _livEnt127.getMaxHealth() : -1) / 5.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt128 ? _livEnt128.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt129 ? _livEnt129.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt130 ? _livEnt130.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
						// A third: a full 30-health player drops to 20.
						if (entity instanceof LivingEntity _livingEntity131)
							_livingEntity131.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt135 ? _livEnt135.getMaxHealth() : -1) / 3.0));
					} else {
						// Fallback for incomplete or unknown sets, identical in effect to the
						// other else branches.
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _livingEntity136)
							_livingEntity136.setHealth(0f);
						if (entity instanceof LivingEntity _livingEntity137) {
							AttributeInstance _livAttr = _livingEntity137.getAttribute(Attributes.MAX_HEALTH);
							AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
							if (!(_livingEntity137.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id())))
								_livAttr.addPermanentModifier(_modifier);
						}
					}
				}
			}
			// Zombie titan attackers drain the least of the titan groups so far: N = 70 for the
			// colossi, 80 for the warden, 55 for the zombie-type titans, 50 for the blaze, void
			// and frost titans, 25 for the snow golem titan and mighty mite, and 60 for the iron
			// golem, ghast and creaking titans.
			if (sourceentity instanceof ZombieTitanEntity) {
				// A 1000 max-health colossus loses about 14.29 per hit.
				if ((entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) && entity instanceof LivingEntity _livingEntity138)
					_livingEntity138.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt140 ? _livEnt140.getMaxHealth() : -1) / 70.0));
				// 800 max health / 80 = 10 lost per hit.
				if (entity instanceof OptimaWarrdenEntity && entity instanceof LivingEntity _livingEntity141)
					_livingEntity141.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt143 ? _livEnt143.getMaxHealth() : -1) / 80.0));
				if ((entity instanceof ZombieTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity) && entity instanceof LivingEntity _livingEntity144)
					_livingEntity144.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt145 ? _livEnt145.getMaxHealth() : -1) / 55.0));
				if ((entity instanceof BlazeTitanEntity || entity instanceof TheVoidEntity || entity instanceof TitanFrostEntity) && entity instanceof LivingEntity _livingEntity146)
					_livingEntity146.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt147 ? _livEnt147.getMaxHealth() : -1) / 50.0));
				// A twenty-fifth: 200 max health loses 8.
				if ((entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) && entity instanceof LivingEntity _livingEntity148)
					_livingEntity148.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt149 ? _livEnt149.getMaxHealth() : -1) / 25.0));
				if ((entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof CreakingTitanEntity) && entity instanceof LivingEntity _livingEntity150)
					_livingEntity150.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt151 ? _livEnt151.getMaxHealth() : -1) / 60.0));
				// Player costs here: Bedrock loses an eleventh, plot armor a sixth, Witherinium a
				// quarter, and Preator fully heals.
				if (entity instanceof Player || entity instanceof ServerPlayer) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt151 ? _livEnt151.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt152 ? _livEnt152.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt153 ? _livEnt153.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()) {
						if (entity instanceof LivingEntity _livingEntity153)
							_livingEntity153.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt155 ? _livEnt155.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt156 ? _livEnt156.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt157 ? _livEnt157.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()) {
						// A full 20-health player with Bedrock drops to 20 - 20 / 11, about 18.18.
						if (entity instanceof LivingEntity _livingEntity158)
							_livingEntity158.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt162 ? _livEnt162.getMaxHealth() : -1) / 11.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt163 ? _livEnt163.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt164 ? _livEnt164.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt165 ? _livEnt165.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()) {
						// A sixth: 24 max health at 24 becomes 20.
						if (entity instanceof LivingEntity _livingEntity166)
							_livingEntity166.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt170 ? _livEnt170.getMaxHealth() : -1) / 6.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt171 ? _livEnt171.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt172 ? _livEnt172.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt173 ? _livEnt173.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
						// A quarter: 20 max health at 20 becomes 15.
						if (entity instanceof LivingEntity _livingEntity174)
							_livingEntity174.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt178 ? _livEnt178.getMaxHealth() : -1) / 4.0));
					} else {
						// No full recognised set: same strip, zero-health and cooked-modifier
						// sequence as the other groups.
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _livingEntity179)
							_livingEntity179.setHealth(0f);
						if (entity instanceof LivingEntity _livingEntity180) {
							AttributeInstance _livAttr = _livingEntity180.getAttribute(Attributes.MAX_HEALTH);
							AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
							if (!(_livingEntity180.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id())))
								_livAttr.addPermanentModifier(_modifier);
						}
					}
				}
			}
			// Blaze, void and frost titan attackers: N = 80 for the colossi, 90 for the warden, 65
			// for the zombie-type titans, 60 for the blaze, void and frost titans, 35 for the snow
			// golem titan and mighty mite, and 70 for the iron golem, ghast and creaking titans.
			if (sourceentity instanceof BlazeTitanEntity || sourceentity instanceof TheVoidEntity || sourceentity instanceof TitanFrostEntity) {
				if ((entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) && entity instanceof LivingEntity _livingEntity181)
					_livingEntity181.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt183 ? _livEnt183.getMaxHealth() : -1) / 80.0));
				// 900 max health / 90 = 10 lost per hit.
				if (entity instanceof OptimaWarrdenEntity && entity instanceof LivingEntity _livingEntity184)
					_livingEntity184.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt186 ? _livEnt186.getMaxHealth() : -1) / 90.0));
				if ((entity instanceof ZombieTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity) && entity instanceof LivingEntity _livingEntity187)
					_livingEntity187.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt189 ? _livEnt189.getMaxHealth() : -1) / 65.0));
				// Same-group victims: a 300 max-health titan loses 5.
				if ((entity instanceof BlazeTitanEntity || entity instanceof TheVoidEntity || entity instanceof TitanFrostEntity) && entity instanceof LivingEntity _livingEntity190)
					_livingEntity190.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt192 ? _livEnt192.getMaxHealth() : -1) / 60.0));
				// A thirty-fifth: 350 max health loses 10.
				if ((entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) && entity instanceof LivingEntity _livingEntity193)
					_livingEntity193.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt195 ? _livEnt195.getMaxHealth() : -1) / 35.0));
				if ((entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof CreakingTitanEntity) && entity instanceof LivingEntity _livingEntity196)
					_livingEntity196.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt198 ? _livEnt198.getMaxHealth() : -1) / 70.0));
				// Player costs here: Bedrock loses a thirteenth, plot armor an eighth, Witherinium
				// a sixth, and Preator fully heals.
				if (entity instanceof Player || entity instanceof ServerPlayer) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt198 ? _livEnt198.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt199 ? _livEnt199.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt200 ? _livEnt200.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()) {
						if (entity instanceof LivingEntity _livingEntity201)
							_livingEntity201.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt203 ? _livEnt203.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt204 ? _livEnt204.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt205 ? _livEnt205.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()) {
						// A full 26-health player with Bedrock drops to 26 - 2 = 24.
						if (entity instanceof LivingEntity _livingEntity206)
							_livingEntity206.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt210 ? _livEnt210.getMaxHealth() : -1) / 13.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt211 ? _livEnt211.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt212 ? _livEnt212.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt213 ? _livEnt213.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()) {
						// An eighth: 20 max health at 20 becomes 17.5.
						if (entity instanceof LivingEntity _livingEntity214)
							_livingEntity214.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt218 ? _livEnt218.getMaxHealth() : -1) / 8.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt219 ? _livEnt219.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt220 ? _livEnt220.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt221 ? _livEnt221.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
						// A sixth: 30 max health at 30 becomes 25.
						if (entity instanceof LivingEntity _livingEntity222)
							_livingEntity222.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt226 ? _livEnt226.getMaxHealth() : -1) / 6.0));
					} else {
						// Unmatched armor leads to the same strip-and-kill sequence.
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _livingEntity227)
							_livingEntity227.setHealth(0f);
						if (entity instanceof LivingEntity _livingEntity228) {
							AttributeInstance _livAttr = _livingEntity228.getAttribute(Attributes.MAX_HEALTH);
							AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
							if (!(_livingEntity228.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id())))
								_livAttr.addPermanentModifier(_modifier);
						}
					}
				}
			}
			// Snow golem titan and mighty mite attackers use the largest divisors in the file, so
			// they drain the least: N = 100 for the colossi, 110 for the warden, 85 for the
			// zombie-type titans, 80 for the blaze, void and frost titans, 55 for their own group,
			// and 90 for the iron golem, ghast and creaking titans.
			if (sourceentity instanceof SnowGolemTitanEntity || sourceentity instanceof MightyMiteEntity) {
				// A 1000 max-health colossus loses exactly 10 per hit.
				if ((entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) && entity instanceof LivingEntity _livingEntity229)
					_livingEntity229.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt231 ? _livEnt231.getMaxHealth() : -1) / 100.0));
				// 1100 max health / 110 = 10 lost per hit.
				if (entity instanceof OptimaWarrdenEntity && entity instanceof LivingEntity _livingEntity232)
					_livingEntity232.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt234 ? _livEnt234.getMaxHealth() : -1) / 110.0));
				if ((entity instanceof ZombieTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity) && entity instanceof LivingEntity _livingEntity235)
					_livingEntity235.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt237 ? _livEnt237.getMaxHealth() : -1) / 85.0));
				if ((entity instanceof BlazeTitanEntity || entity instanceof TheVoidEntity || entity instanceof TitanFrostEntity) && entity instanceof LivingEntity _livingEntity238)
					_livingEntity238.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt240 ? _livEnt240.getMaxHealth() : -1) / 80.0));
				// Same-group victims: 220 max health / 55 = 4.
				if ((entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) && entity instanceof LivingEntity _livingEntity241)
					_livingEntity241.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt243 ? _livEnt243.getMaxHealth() : -1) / 55.0));
				if ((entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof CreakingTitanEntity) && entity instanceof LivingEntity _livingEntity244)
					_livingEntity244.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt246 ? _livEnt246.getMaxHealth() : -1) / 90.0));
				// Player costs here: Bedrock loses a fifteenth, plot armor a tenth, Witherinium an
				// eighth, and Preator fully heals.
				if (entity instanceof Player || entity instanceof ServerPlayer) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt246 ? _livEnt246.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt247 ? _livEnt247.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt248 ? _livEnt248.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()) {
						if (entity instanceof LivingEntity _livingEntity249)
							_livingEntity249.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt251 ? _livEnt251.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt252 ? _livEnt252.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt253 ? _livEnt253.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()) {
						// A fifteenth: 30 max health at 30 becomes 28.
						if (entity instanceof LivingEntity _livingEntity254)
							_livingEntity254.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt258 ? _livEnt258.getMaxHealth() : -1) / 15.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt259 ? _livEnt259.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt260 ? _livEnt260.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt261 ? _livEnt261.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()) {
						// A tenth: 20 max health at 20 becomes 18.
						if (entity instanceof LivingEntity _livingEntity262)
							_livingEntity262.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt266 ? _livEnt266.getMaxHealth() : -1) / 10.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt267 ? _livEnt267.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt268 ? _livEnt268.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt269 ? _livEnt269.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
						// An eighth: 16 max health at 16 becomes 14.
						if (entity instanceof LivingEntity _livingEntity270)
							_livingEntity270.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt274 ? _livEnt274.getMaxHealth() : -1) / 8.0));
					} else {
						// Incomplete or unlisted armor is handled the same as in every other
						// group.
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _livingEntity275)
							_livingEntity275.setHealth(0f);
						if (entity instanceof LivingEntity _livingEntity276) {
							AttributeInstance _livAttr = _livingEntity276.getAttribute(Attributes.MAX_HEALTH);
							AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
							if (!(_livingEntity276.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id())))
								_livAttr.addPermanentModifier(_modifier);
						}
					}
				}
			}
			// Iron golem and creaking titan attackers: N = 60 for the colossi, 70 for the warden,
			// 45 for the zombie-type titans, 40 for the blaze, void and frost titans, 15 for the
			// snow golem titan and mighty mite, and 50 for their own group. The ghast titan is not
			// part of this attacker test.
			if (sourceentity instanceof UltimaIronGolemEntity || sourceentity instanceof CreakingTitanEntity) {
				if ((entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) && entity instanceof LivingEntity _livingEntity277)
					_livingEntity277.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt279 ? _livEnt279.getMaxHealth() : -1) / 60.0));
				if (entity instanceof OptimaWarrdenEntity && entity instanceof LivingEntity _livingEntity280)
					_livingEntity280.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt282 ? _livEnt282.getMaxHealth() : -1) / 70.0));
				if ((entity instanceof ZombieTitanEntity || entity instanceof HuskTitanEntity || entity instanceof ZombiePigmanTitanEntity) && entity instanceof LivingEntity _livingEntity283)
					_livingEntity283.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt285 ? _livEnt285.getMaxHealth() : -1) / 45.0));
				if ((entity instanceof BlazeTitanEntity || entity instanceof TheVoidEntity || entity instanceof TitanFrostEntity) && entity instanceof LivingEntity _livingEntity286)
					_livingEntity286.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt288 ? _livEnt288.getMaxHealth() : -1) / 40.0));
				// A fifteenth: 300 max health loses 20.
				if ((entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) && entity instanceof LivingEntity _livingEntity289)
					_livingEntity289.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt291 ? _livEnt291.getMaxHealth() : -1) / 15.0));
				if ((entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof CreakingTitanEntity) && entity instanceof LivingEntity _livingEntity292)
					_livingEntity292.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - (entity instanceof LivingEntity _livEnt294 ? _livEnt294.getMaxHealth() : -1) / 50.0));
				// Player costs here: Bedrock loses a ninth, plot armor a quarter, Witherinium
				// half, and Preator fully heals.
				if (entity instanceof Player || entity instanceof ServerPlayer) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt294 ? _livEnt294.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt295 ? _livEnt295.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt296 ? _livEnt296.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get()) {
						if (entity instanceof LivingEntity _livingEntity297)
							_livingEntity297.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt299 ? _livEnt299.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt300 ? _livEnt300.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt301 ? _livEnt301.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get()) {
						// A ninth: 18 max health at 18 becomes 16.
						if (entity instanceof LivingEntity _livingEntity302)
							_livingEntity302.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt306 ? _livEnt306.getMaxHealth() : -1) / 9.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt307 ? _livEnt307.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt308 ? _livEnt308.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt309 ? _livEnt309.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get()) {
						// A quarter: 20 max health at 20 becomes 15.
						if (entity instanceof LivingEntity _livingEntity310)
							_livingEntity310.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt314 ? _livEnt314.getMaxHealth() : -1) / 4.0));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
							&& (entity instanceof LivingEntity _livEnt315 ? _livEnt315.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
							&& (entity instanceof LivingEntity _livEnt316 ? _livEnt316.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
							&& (entity instanceof LivingEntity _livEnt317 ? _livEnt317.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get()) {
						// Half: 20 max health at 20 becomes 10, before the ordinary damage.
						if (entity instanceof LivingEntity _livingEntity318)
							_livingEntity318.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
									- (entity instanceof LivingEntity _livEnt322 ? _livEnt322.getMaxHealth() : -1) / 2.0));
					} else {
						// The last group's fallback, the same strip, zero-health and
						// cooked-modifier sequence as the others.
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _entity)
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
						if (entity instanceof LivingEntity _livingEntity323)
							_livingEntity323.setHealth(0f);
						if (entity instanceof LivingEntity _livingEntity324) {
							AttributeInstance _livAttr = _livingEntity324.getAttribute(Attributes.MAX_HEALTH);
							AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
							if (!(_livingEntity324.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id())))
								_livAttr.addPermanentModifier(_modifier);
						}
					}
				}
			}
			// Wipe out every nearby living non-titan, non-player entity around the attacking titan
			Vec3 center = new Vec3(sourceentity.getX(), sourceentity.getY(), sourceentity.getZ());
			// Collects every entity whose bounding box meets a cube reaching 25 blocks from the
			// attacker's position on each axis, 51 across. It sorts them nearest first by squared
			// distance to that point. toList gives a fixed list, so killing entities inside the
			// loop does not disturb the iteration. The sweep runs on every qualifying hit,
			// whatever the victim is.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(25.0), e -> true).stream().sorted(Comparator.comparingDouble(entcnd -> entcnd.distanceToSqr(center))).toList()) {
				// Only the attacker is skipped. The damaged victim is not, so a victim that passes
				// the filter below is wiped even after the health change above.
				if (entityiterator == sourceentity)
					continue;
				// WitherZillaEntity instances take a separate hit of 9999, with the
				// fell-out-of-world damage type looked up through the world. This goes through the
				// normal hurt path rather than setHealth. If their type is outside both tags, they
				// also go through the wipe below.
				if (entityiterator instanceof WitherZillaEntity) {
					entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FELL_OUT_OF_WORLD)), 9999);
				}
				// The wipe applies only to living entities that are outside both the titanentity
				// and invulnentity tags and are not players. Items and other non-living entities
				// in the box fall out here.
				if (!(entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity"))))
						&& !(entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:invulnentity"))))
						&& !(entityiterator instanceof Player || entityiterator instanceof ServerPlayer)
						&& entityiterator instanceof LivingEntity) {
					// Same order as the player fallback: armor slots emptied, then health set to
					// 0, then the negative-infinity max-health modifier added once.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
					if (entityiterator instanceof LivingEntity _livingEntity326)
						_livingEntity326.setHealth(0f);
					// The hasModifier check matters here too: an entity that already carries
					// cooked from an earlier hit would otherwise make the add throw.
					if (entityiterator instanceof LivingEntity _livingEntity327) {
						AttributeInstance _livAttr = _livingEntity327.getAttribute(Attributes.MAX_HEALTH);
						AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cooked"), Double.NEGATIVE_INFINITY, AttributeModifier.Operation.ADD_VALUE);
						if (!(_livingEntity327.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id())))
							_livAttr.addPermanentModifier(_modifier);
					}
					// Removal is deferred by 20 through the mod's work queue rather than done at
					// once. Until the task runs, the stripped, dead entity stays in the level.
					TransfinityImprovedMod.queueServerWork(20, () -> {
						// The lambda captures the loop variable, which is effectively final for
						// each iteration. The client-side test limits discard to the server-side
						// level.
						if (!entityiterator.level().isClientSide())
							entityiterator.discard();
					});
				}
			}
		}
	}
}
