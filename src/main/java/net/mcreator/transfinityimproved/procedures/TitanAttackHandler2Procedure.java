/*
 * Gives the mod's titan mobs a short attack state whenever one of them damages a living entity.
 * NeoForge delivers each LivingIncomingDamageEvent to onEntityAttacked, which passes the attacking
 * entity to the private execute. That method requires the attacker's type to be in the
 * transfinity_improved:titanentity tag, then tests it against each titan class in turn. Some
 * titans get a single isattacking flag raised, while others first roll a random attackselector and
 * raise the flag for the chosen move. Every branch then queues a task through
 * TransfinityImprovedMod.queueServerWork that later zeroes the selector and lowers all of that
 * titan's move flags, so the flags stay set in the entity's synced data only until that delay
 * passes.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.TransfinityImprovedMod;
import net.mcreator.transfinityimproved.entity.BlazeTitanEntity;
import net.mcreator.transfinityimproved.entity.CreakingTitanEntity;
import net.mcreator.transfinityimproved.entity.EnderColossusEntity;
import net.mcreator.transfinityimproved.entity.HuskTitanEntity;
import net.mcreator.transfinityimproved.entity.MightyMiteEntity;
import net.mcreator.transfinityimproved.entity.NetherColossusEntity;
import net.mcreator.transfinityimproved.entity.OptimaWarrdenEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.ZombiePigmanTitanEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class TitanAttackHandler2Procedure {
	/**
	 * Runs for every LivingIncomingDamageEvent, whatever entity is hurt; titan filtering happens
	 * later in execute. The event is only read, never cancelled or changed, so the damage itself
	 * goes ahead unaffected.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// The damaged entity is used only to obtain its level; the attacker comes from the damage
		// source.
		if (event.getEntity() != null) {
			// getSource().getEntity() is the entity credited with the damage, which can be null
			// for damage with no attacking entity; that null is stopped at the top of execute.
			execute(event, event.getEntity().level(), event.getSource().getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	/**
	 * Branches on the attacker alone: each titan class has its own if-block, and the blocks are
	 * not chained with else, so every block whose instanceof test passes runs.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		// Damage with no attacking entity leaves nothing to flag, and returning here keeps the tag
		// lookup below from dereferencing null.
		if (sourceentity == null)
			return;
		// Only entity types listed in the titanentity tag get past this point; a titan class whose
		// type is missing from the tag's data is ignored entirely. TagKey.create builds the key on
		// each call, and the tag's contents come from data files, not from this code.
		if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity")))) {
			// The outer test picks the branch; the pattern-matching test inside repeats it only to
			// get a typed reference for getEntityData.
			if (sourceentity instanceof BlazeTitanEntity) {
				if (sourceentity instanceof BlazeTitanEntity _datEntSetI)
					_datEntSetI.getEntityData().set(BlazeTitanEntity.DATA_isattacking, true);
				// Raising the flag and scheduling its reset form a pair: without this queued task
				// isattacking would stay true after the hit. The delay here is 20, half the 40
				// used by most move-selecting titans below.
				TransfinityImprovedMod.queueServerWork(20, () -> {
					// The lambda captures sourceentity, re-checks its class when it finally runs,
					// and writes false to the same synced-data key that was set to true above.
					if (sourceentity instanceof BlazeTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(BlazeTitanEntity.DATA_isattacking, false);
				});
			}
			// Same one-flag pattern as the Blaze titan, with the same delay of 20.
			if (sourceentity instanceof TitanFrostEntity) {
				if (sourceentity instanceof TitanFrostEntity _datEntSetI)
					_datEntSetI.getEntityData().set(TitanFrostEntity.DATA_isattacking, true);
				TransfinityImprovedMod.queueServerWork(20, () -> {
					if (sourceentity instanceof TitanFrostEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TitanFrostEntity.DATA_isattacking, false);
				});
			}
			// Also the one-flag pattern with a delay of 20.
			if (sourceentity instanceof TheVoidEntity) {
				if (sourceentity instanceof TheVoidEntity _datEntSetI)
					_datEntSetI.getEntityData().set(TheVoidEntity.DATA_isattacking, true);
				TransfinityImprovedMod.queueServerWork(20, () -> {
					if (sourceentity instanceof TheVoidEntity _datEntSetI)
						_datEntSetI.getEntityData().set(TheVoidEntity.DATA_isattacking, false);
				});
			}
			// From here most titans have several moves: a selector is rolled first, then exactly
			// one move flag matching its value is raised.
			if (sourceentity instanceof EnderColossusEntity) {
				// Mth.nextInt is inclusive at both ends, so this gives 1, 2, 3 or 4 with equal
				// chance; a fresh RandomSource is created for each hit instead of reusing the
				// entity's or level's random.
				if (sourceentity instanceof EnderColossusEntity _datEntSetI)
					_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_attackselector, Mth.nextInt(RandomSource.create(), 1, 4));
				// Reads back the value just written; nothing runs between the set and this get, so
				// the comparison sees the number rolled above. For example, a roll of 3 fails the
				// tests for 1 and 2 and raises isswinging. The ternary's fallback 0 is never
				// reached, because the outer test already proved the class.
				if ((sourceentity instanceof EnderColossusEntity _datEntI ? _datEntI.getEntityData().get(EnderColossusEntity.DATA_attackselector) : 0) == 1) {
					if (sourceentity instanceof EnderColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_isattacking, true);
				} else if ((sourceentity instanceof EnderColossusEntity _datEntI ? _datEntI.getEntityData().get(EnderColossusEntity.DATA_attackselector) : 0) == 2) {
					if (sourceentity instanceof EnderColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_isbiting, true);
				} else if ((sourceentity instanceof EnderColossusEntity _datEntI ? _datEntI.getEntityData().get(EnderColossusEntity.DATA_attackselector) : 0) == 3) {
					if (sourceentity instanceof EnderColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_isswinging, true);
				} else if ((sourceentity instanceof EnderColossusEntity _datEntI ? _datEntI.getEntityData().get(EnderColossusEntity.DATA_attackselector) : 0) == 4) {
					if (sourceentity instanceof EnderColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_iskicking, true);
				}
				// After a delay of 40 this clears the selector and every move flag, not only the
				// one raised, so it does not need to know which move was picked. If the titan hits
				// again before this runs, this earlier task still clears all flags, including one
				// raised by the newer hit, before that hit's own reset is due.
				TransfinityImprovedMod.queueServerWork(40, () -> {
					// Setting the selector back to 0 leaves a value that no roll produces while no
					// attack is pending.
					if (sourceentity instanceof EnderColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_attackselector, 0);
					if (sourceentity instanceof EnderColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_isattacking, false);
					if (sourceentity instanceof EnderColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_isswinging, false);
					if (sourceentity instanceof EnderColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_isbiting, false);
					if (sourceentity instanceof EnderColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(EnderColossusEntity.DATA_iskicking, false);
				});
			}
			// Same shape as the Ender colossus branch: selector 1 to 4 mapped to isattacking,
			// isbiting, isswinging and iskicking, reset after 40.
			if (sourceentity instanceof NetherColossusEntity) {
				if (sourceentity instanceof NetherColossusEntity _datEntSetI)
					_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_attackselector, Mth.nextInt(RandomSource.create(), 1, 4));
				// For example, a roll of 2 fails this test and sets isbiting; the else chain then
				// skips the remaining comparisons.
				if ((sourceentity instanceof NetherColossusEntity _datEntI ? _datEntI.getEntityData().get(NetherColossusEntity.DATA_attackselector) : 0) == 1) {
					if (sourceentity instanceof NetherColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_isattacking, true);
				} else if ((sourceentity instanceof NetherColossusEntity _datEntI ? _datEntI.getEntityData().get(NetherColossusEntity.DATA_attackselector) : 0) == 2) {
					if (sourceentity instanceof NetherColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_isbiting, true);
				} else if ((sourceentity instanceof NetherColossusEntity _datEntI ? _datEntI.getEntityData().get(NetherColossusEntity.DATA_attackselector) : 0) == 3) {
					if (sourceentity instanceof NetherColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_isswinging, true);
				} else if ((sourceentity instanceof NetherColossusEntity _datEntI ? _datEntI.getEntityData().get(NetherColossusEntity.DATA_attackselector) : 0) == 4) {
					if (sourceentity instanceof NetherColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_iskicking, true);
				}
				// The clears below come in a different order than in the Ender branch, which makes
				// no difference because each writes a separate key.
				TransfinityImprovedMod.queueServerWork(40, () -> {
					if (sourceentity instanceof NetherColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_attackselector, 0);
					if (sourceentity instanceof NetherColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_isattacking, false);
					if (sourceentity instanceof NetherColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_isbiting, false);
					if (sourceentity instanceof NetherColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_isswinging, false);
					if (sourceentity instanceof NetherColossusEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NetherColossusEntity.DATA_iskicking, false);
				});
			}
			// Two-move titan: 1 raises isattacking and 2 raises isdoublepunchko, with a shorter
			// reset delay of 20.
			if (sourceentity instanceof UltimaIronGolemEntity) {
				// With bounds 1 and 2, Mth.nextInt returns 1 or 2 with equal chance.
				if (sourceentity instanceof UltimaIronGolemEntity _datEntSetI)
					_datEntSetI.getEntityData().set(UltimaIronGolemEntity.DATA_attackselector, Mth.nextInt(RandomSource.create(), 1, 2));
				// Only two outcomes exist, so the else-if after this test handles every other
				// roll.
				if ((sourceentity instanceof UltimaIronGolemEntity _datEntI ? _datEntI.getEntityData().get(UltimaIronGolemEntity.DATA_attackselector) : 0) == 1) {
					if (sourceentity instanceof UltimaIronGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(UltimaIronGolemEntity.DATA_isattacking, true);
				} else if ((sourceentity instanceof UltimaIronGolemEntity _datEntI ? _datEntI.getEntityData().get(UltimaIronGolemEntity.DATA_attackselector) : 0) == 2) {
					if (sourceentity instanceof UltimaIronGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(UltimaIronGolemEntity.DATA_isdoublepunchko, true);
				}
				// Clears the selector and both move flags after 20, the same delay the one-flag
				// titans use.
				TransfinityImprovedMod.queueServerWork(20, () -> {
					if (sourceentity instanceof UltimaIronGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(UltimaIronGolemEntity.DATA_attackselector, 0);
					if (sourceentity instanceof UltimaIronGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(UltimaIronGolemEntity.DATA_isattacking, false);
					if (sourceentity instanceof UltimaIronGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(UltimaIronGolemEntity.DATA_isdoublepunchko, false);
				});
			}
			// Three-move titan: selector 1 to 3 mapped to isattacking, iskicking and isroundhouse,
			// reset after 40.
			if (sourceentity instanceof CreakingTitanEntity) {
				if (sourceentity instanceof CreakingTitanEntity _datEntSetI)
					_datEntSetI.getEntityData().set(CreakingTitanEntity.DATA_attackselector, Mth.nextInt(RandomSource.create(), 1, 3));
				// For example, a roll of 3 skips the first two tests and raises isroundhouse.
				if ((sourceentity instanceof CreakingTitanEntity _datEntI ? _datEntI.getEntityData().get(CreakingTitanEntity.DATA_attackselector) : 0) == 1) {
					if (sourceentity instanceof CreakingTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CreakingTitanEntity.DATA_isattacking, true);
				} else if ((sourceentity instanceof CreakingTitanEntity _datEntI ? _datEntI.getEntityData().get(CreakingTitanEntity.DATA_attackselector) : 0) == 2) {
					if (sourceentity instanceof CreakingTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CreakingTitanEntity.DATA_iskicking, true);
				} else if ((sourceentity instanceof CreakingTitanEntity _datEntI ? _datEntI.getEntityData().get(CreakingTitanEntity.DATA_attackselector) : 0) == 3) {
					if (sourceentity instanceof CreakingTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CreakingTitanEntity.DATA_isroundhouse, true);
				}
				// Resets the selector and all three flags together, whichever one was raised.
				TransfinityImprovedMod.queueServerWork(40, () -> {
					if (sourceentity instanceof CreakingTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CreakingTitanEntity.DATA_attackselector, 0);
					if (sourceentity instanceof CreakingTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CreakingTitanEntity.DATA_isattacking, false);
					if (sourceentity instanceof CreakingTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CreakingTitanEntity.DATA_iskicking, false);
					if (sourceentity instanceof CreakingTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(CreakingTitanEntity.DATA_isroundhouse, false);
				});
			}
			// Two-move titan like the iron golem: 1 raises isattacking and 2 raises
			// isdoubleattack, reset after 20.
			if (sourceentity instanceof OptimaWarrdenEntity) {
				if (sourceentity instanceof OptimaWarrdenEntity _datEntSetI)
					_datEntSetI.getEntityData().set(OptimaWarrdenEntity.DATA_attackselector, Mth.nextInt(RandomSource.create(), 1, 2));
				if ((sourceentity instanceof OptimaWarrdenEntity _datEntI ? _datEntI.getEntityData().get(OptimaWarrdenEntity.DATA_attackselector) : 0) == 1) {
					if (sourceentity instanceof OptimaWarrdenEntity _datEntSetI)
						_datEntSetI.getEntityData().set(OptimaWarrdenEntity.DATA_isattacking, true);
				} else if ((sourceentity instanceof OptimaWarrdenEntity _datEntI ? _datEntI.getEntityData().get(OptimaWarrdenEntity.DATA_attackselector) : 0) == 2) {
					if (sourceentity instanceof OptimaWarrdenEntity _datEntSetI)
						_datEntSetI.getEntityData().set(OptimaWarrdenEntity.DATA_isdoubleattack, true);
				}
				// Clears both flags whichever was raised; the delay matches the other two-move
				// titan.
				TransfinityImprovedMod.queueServerWork(20, () -> {
					if (sourceentity instanceof OptimaWarrdenEntity _datEntSetI)
						_datEntSetI.getEntityData().set(OptimaWarrdenEntity.DATA_attackselector, 0);
					if (sourceentity instanceof OptimaWarrdenEntity _datEntSetI)
						_datEntSetI.getEntityData().set(OptimaWarrdenEntity.DATA_isattacking, false);
					if (sourceentity instanceof OptimaWarrdenEntity _datEntSetI)
						_datEntSetI.getEntityData().set(OptimaWarrdenEntity.DATA_isdoubleattack, false);
				});
			}
			// Four-move titan with selector 1 to 4 mapped to isattacking, iskicking, isroundhouse
			// and isslash, reset after 40; the Husk and Zombie titan branches below use the same
			// mapping and delay.
			if (sourceentity instanceof ZombiePigmanTitanEntity) {
				if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_attackselector, Mth.nextInt(RandomSource.create(), 1, 4));
				// Example: a roll of 4 fails the first three comparisons and raises isslash.
				if ((sourceentity instanceof ZombiePigmanTitanEntity _datEntI ? _datEntI.getEntityData().get(ZombiePigmanTitanEntity.DATA_attackselector) : 0) == 1) {
					if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_isattacking, true);
				} else if ((sourceentity instanceof ZombiePigmanTitanEntity _datEntI
						? _datEntI.getEntityData().get(ZombiePigmanTitanEntity.DATA_attackselector)
						: 0) == 2) {
					if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_iskicking, true);
				} else if ((sourceentity instanceof ZombiePigmanTitanEntity _datEntI
						? _datEntI.getEntityData().get(ZombiePigmanTitanEntity.DATA_attackselector)
						: 0) == 3) {
					if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_isroundhouse, true);
				} else if ((sourceentity instanceof ZombiePigmanTitanEntity _datEntI
						? _datEntI.getEntityData().get(ZombiePigmanTitanEntity.DATA_attackselector)
						: 0) == 4) {
					if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_isslash, true);
				}
				// Lowers all four flags and zeroes the selector, so once this runs none of this
				// titan's move flags remain set.
				TransfinityImprovedMod.queueServerWork(40, () -> {
					if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_attackselector, 0);
					if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_isattacking, false);
					if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_iskicking, false);
					if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_isroundhouse, false);
					if (sourceentity instanceof ZombiePigmanTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombiePigmanTitanEntity.DATA_isslash, false);
				});
			}
			// Same four-move mapping and 40 delay as the zombie pigman titan.
			if (sourceentity instanceof HuskTitanEntity) {
				if (sourceentity instanceof HuskTitanEntity _datEntSetI)
					_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_attackselector, Mth.nextInt(RandomSource.create(), 1, 4));
				// A roll of 1 raises only isattacking; the other three flags keep their current
				// values, which are false unless an earlier hit's reset is still pending.
				if ((sourceentity instanceof HuskTitanEntity _datEntI ? _datEntI.getEntityData().get(HuskTitanEntity.DATA_attackselector) : 0) == 1) {
					if (sourceentity instanceof HuskTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_isattacking, true);
				} else if ((sourceentity instanceof HuskTitanEntity _datEntI ? _datEntI.getEntityData().get(HuskTitanEntity.DATA_attackselector) : 0) == 2) {
					if (sourceentity instanceof HuskTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_iskicking, true);
				} else if ((sourceentity instanceof HuskTitanEntity _datEntI ? _datEntI.getEntityData().get(HuskTitanEntity.DATA_attackselector) : 0) == 3) {
					if (sourceentity instanceof HuskTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_isroundhouse, true);
				} else if ((sourceentity instanceof HuskTitanEntity _datEntI ? _datEntI.getEntityData().get(HuskTitanEntity.DATA_attackselector) : 0) == 4) {
					if (sourceentity instanceof HuskTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_isslash, true);
				}
				// Clears the selector and all four flags after 40.
				TransfinityImprovedMod.queueServerWork(40, () -> {
					if (sourceentity instanceof HuskTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_attackselector, 0);
					if (sourceentity instanceof HuskTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_isattacking, false);
					if (sourceentity instanceof HuskTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_iskicking, false);
					if (sourceentity instanceof HuskTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_isroundhouse, false);
					if (sourceentity instanceof HuskTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(HuskTitanEntity.DATA_isslash, false);
				});
			}
			// Third branch with the four-move mapping and the 40 delay.
			if (sourceentity instanceof ZombieTitanEntity) {
				if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
					_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_attackselector, Mth.nextInt(RandomSource.create(), 1, 4));
				if ((sourceentity instanceof ZombieTitanEntity _datEntI ? _datEntI.getEntityData().get(ZombieTitanEntity.DATA_attackselector) : 0) == 1) {
					if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_isattacking, true);
				} else if ((sourceentity instanceof ZombieTitanEntity _datEntI ? _datEntI.getEntityData().get(ZombieTitanEntity.DATA_attackselector) : 0) == 2) {
					if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_iskicking, true);
				} else if ((sourceentity instanceof ZombieTitanEntity _datEntI ? _datEntI.getEntityData().get(ZombieTitanEntity.DATA_attackselector) : 0) == 3) {
					if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_isroundhouse, true);
				} else if ((sourceentity instanceof ZombieTitanEntity _datEntI ? _datEntI.getEntityData().get(ZombieTitanEntity.DATA_attackselector) : 0) == 4) {
					if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_isslash, true);
				}
				// Reset after 40, built the same way as the Husk titan's.
				TransfinityImprovedMod.queueServerWork(40, () -> {
					if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_attackselector, 0);
					if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_isattacking, false);
					if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_iskicking, false);
					if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_isroundhouse, false);
					if (sourceentity instanceof ZombieTitanEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ZombieTitanEntity.DATA_isslash, false);
				});
			}
			// One-flag titan like the Blaze titan, but its isattacking flag is held for 40 instead
			// of 20.
			if (sourceentity instanceof MightyMiteEntity) {
				if (sourceentity instanceof MightyMiteEntity _datEntSetI)
					_datEntSetI.getEntityData().set(MightyMiteEntity.DATA_isattacking, true);
				// Waiting 40 keeps this flag raised twice as long as the other one-flag titans;
				// the lambda re-checks the class before writing.
				TransfinityImprovedMod.queueServerWork(40, () -> {
					if (sourceentity instanceof MightyMiteEntity _datEntSetI)
						_datEntSetI.getEntityData().set(MightyMiteEntity.DATA_isattacking, false);
				});
			}
		}
	}
}
