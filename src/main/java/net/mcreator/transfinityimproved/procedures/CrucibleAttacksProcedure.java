/*
 * Reacts to damage about to land on a living entity when the attacker holds the crucible in its
 * main hand, sending the target down one of three paths. A non-player target outside both
 * entity-type tags is killed and removed, as is everything near it except the attacker. A tagged
 * target loses a fixed share of its max health per hit, or ignores the hit. A player is judged by
 * which full armor set is worn. The event handler only gathers the event, position, target and
 * attacker for the private execute, which holds all of the logic.
 */
package net.mcreator.transfinityimproved.procedures;

import java.util.Comparator;
import java.util.List;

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
import net.mcreator.transfinityimproved.entity.TheOldOneEntity;
import net.mcreator.transfinityimproved.entity.TheVoidEntity;
import net.mcreator.transfinityimproved.entity.TitanFrostEntity;
import net.mcreator.transfinityimproved.entity.UltimaIronGolemEntity;
import net.mcreator.transfinityimproved.entity.WitherZillaEntity;
import net.mcreator.transfinityimproved.entity.ZombiePigmanTitanEntity;
import net.mcreator.transfinityimproved.entity.ZombieTitanEntity;
import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class CrucibleAttacksProcedure {

    @SubscribeEvent
    public static void onEntityAttacked(LivingIncomingDamageEvent event) {
        if (event.getEntity() != null) {
            // getSource().getEntity() is the entity credited with the damage, not the direct one,
            // so the shooter of a projectile counts as the attacker. It is null for damage with no
            // causing entity, and execute then returns at once.
            execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
        }
    }

    /**
     * Entry point without an event, so the cancellation for WitherZillaEntity further down has
     * nothing to cancel and is skipped.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
        execute(null, world, x, y, z, entity, sourceentity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null) {
            return;
        }
        // Anything that is not a LivingEntity is treated as holding ItemStack.EMPTY, so non-living
        // sources never match the crucible.
        if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.CRUCIBLE.get())) {
            // Players skip this branch and go to the armor-set checks below.
            if (!(entity instanceof Player) && !(entity instanceof ServerPlayer)) {
                // Targets in either tag count as titans or invulnerable and get the
                // share-of-health branch instead of the instant kill.
                if (!entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:titanentity"))) && !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("transfinity_improved:invulnentity")))) {
                    // Clearing the hurt-immunity window lets this hit and the next ones land even
                    // right after an earlier hit.
                    if (entity instanceof LivingEntity _entity)
                        _entity.invulnerableTime = 0;
                    if (entity instanceof LivingEntity _livingEntity4) {
                        // The modifier adds negative infinity to max health and is keyed by a
                        // fixed id, so every crucible kill in this file shares one modifier.
                        AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY,
                                AttributeModifier.Operation.ADD_VALUE);
                        // Checking the id first keeps a second copy of the same modifier off the
                        // attribute, which addPermanentModifier would not accept; being permanent,
                        // it stays on the entity when it is saved.
                        if (!_livingEntity4.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id()))
                            _livingEntity4.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(_modifier);
                    }
                    // LivingEntity.setHealth clamps to the range from 0 to max health, so negative
                    // infinity becomes 0.
                    if (entity instanceof LivingEntity _entity)
                        _entity.setHealth(Float.NEGATIVE_INFINITY);
                    // Discarding after a delay of 20 removes the target even if something restores
                    // its health in the meantime; the side check runs when the task runs, not now.
                    TransfinityImprovedMod.queueServerWork(20, () -> {
                        if (!entity.level().isClientSide())
                            entity.discard();
                    });
                    {
                        // Splash: every entity in a box reaching 10 blocks along each axis from
                        // the target, nearest first, gets the same treatment. No tag test applies
                        // here; only the attacker is excluded, and players from the discard. The
                        // target itself and non-living entities such as items are included.
                        final Vec3 _center = new Vec3(x, y, z);
                        // A zero-size box at the target inflated by 10 spans 20 blocks on each
                        // axis, and the predicate accepts every entity in it.
                        List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10), e -> true).stream()
                                .sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
                        for (Entity entityiterator : _entfound) {
                            // Only the attacker is spared, by identity; the crucible is not
                            // checked on anyone else.
                            if (entityiterator != sourceentity) {
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.invulnerableTime = 0;
                                if (entityiterator instanceof LivingEntity _livingEntity10) {
                                    AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY,
                                            AttributeModifier.Operation.ADD_VALUE);
                                    if (!_livingEntity10.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id()))
                                        _livingEntity10.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(_modifier);
                                }
                                if (entityiterator instanceof LivingEntity _entity)
                                    _entity.setHealth(Float.NEGATIVE_INFINITY);
                                // Players are left to die and respawn, not discarded.
                                TransfinityImprovedMod.queueServerWork(20, () -> {
                                    if (!entityiterator.level().isClientSide() && !(entityiterator instanceof Player))
                                        entityiterator.discard();
                                });
                                // Every entity caught in the splash, items included, is launched
                                // upward at 2 blocks per tick, whether or not it is later
                                // discarded.
                                entityiterator.setDeltaMovement(new Vec3(0, 2, 0));
                            }
                        }
                    }
                } else {
                    // Each listed titan loses 1/150 of its max health per hit, on top of the
                    // incoming damage, which is not cancelled. For example, max 3000 and health
                    // 3000 go to 3000 - 20 = 2980. A tagged entity matching none of these classes
                    // gets no extra loss, and the hit applies normally.
                    if (entity instanceof CreakingTitanEntity || entity instanceof HuskTitanEntity || entity instanceof TitanFrostEntity || entity instanceof ZombiePigmanTitanEntity
                            || entity instanceof TheVoidEntity || entity instanceof UltimaIronGolemEntity || entity instanceof GhastTitanEntity || entity instanceof BlazeTitanEntity
                            || entity instanceof ZombieTitanEntity) {
                        if (entity instanceof LivingEntity _entity)
                            _entity.invulnerableTime = 0;
                        if (entity instanceof LivingEntity _entity)
                            _entity.setHealth((float) ((entity instanceof LivingEntity _livE ? _livE.getHealth() : -1)
                                    - (entity instanceof LivingEntity _livE ? _livE.getMaxHealth() : -1) / 150.0));
                    }
                    // These three lose 1/350 of max health per hit; with max 3500 that is 10 per
                    // hit.
                    if (entity instanceof OptimaWarrdenEntity || entity instanceof NetherColossusEntity || entity instanceof EnderColossusEntity) {
                        if (entity instanceof LivingEntity _entity)
                            _entity.invulnerableTime = 0;
                        if (entity instanceof LivingEntity _entity)
                            _entity.setHealth((float) ((entity instanceof LivingEntity _livE ? _livE.getHealth() : -1)
                                    - (entity instanceof LivingEntity _livE ? _livE.getMaxHealth() : -1) / 350.0));
                    }
                    // These two lose 1/40 of max health per hit, so about 40 hits take one from
                    // full to 0; with max 400 that is 10 per hit.
                    if (entity instanceof SnowGolemTitanEntity || entity instanceof MightyMiteEntity) {
                        if (entity instanceof LivingEntity _entity)
                            _entity.invulnerableTime = 0;
                        if (entity instanceof LivingEntity _entity)
                            _entity.setHealth(
                                    (float) ((entity instanceof LivingEntity _livE ? _livE.getHealth() : -1) - (entity instanceof LivingEntity _livE ? _livE.getMaxHealth() : -1) / 40.0));
                    }
                    // This one loses 1/1500 of max health per hit, so about 1500 hits are needed
                    // from full.
                    if (entity instanceof TheOldOneEntity) {
                        if (entity instanceof LivingEntity _entity)
                            _entity.invulnerableTime = 0;
                        if (entity instanceof LivingEntity _entity)
                            _entity.setHealth((float) ((entity instanceof LivingEntity _livE ? _livE.getHealth() : -1)
                                    - (entity instanceof LivingEntity _livE ? _livE.getMaxHealth() : -1) / 1500.0));
                    }
                    // Cancelling the incoming damage event stops the hit entirely, but only when
                    // this runs from the event handler.
                    if (entity instanceof WitherZillaEntity) {
                        if (event instanceof ICancellableEvent _cancellable)
                            _cancellable.setCanceled(true);
                    }
                }
            } else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())) {
                // A full Preator set resets health to max before the hit; the hit itself is not
                // cancelled, so its damage is then taken from full health.
                if (entity instanceof LivingEntity _entity)
                    _entity.setHealth((entity instanceof LivingEntity _livE ? _livE.getMaxHealth() : -1));
            } else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_HELMET.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_CHESTPLATE.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_LEGGINGS.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.BEDROCK_BOOTS.get())) {
                // A full Bedrock set loses a tenth of max health on top of the hit; for example,
                // 20 of 20 becomes 18.
                if (entity instanceof LivingEntity _entity)
                    _entity.setHealth((float) ((entity instanceof LivingEntity _livE ? _livE.getHealth() : -1)
                            - (entity instanceof LivingEntity _livE ? _livE.getMaxHealth() : -1) / 10.0));
            } else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_HELMET.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_CHESTPLATE.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_LEGGINGS.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PLOT_ARMOR_BOOTS.get())) {
                // A full Plot Armor set loses a fifth of max health; for example, 20 of 20 becomes
                // 16.
                if (entity instanceof LivingEntity _entity)
                    _entity.setHealth((float) ((entity instanceof LivingEntity _livE ? _livE.getHealth() : -1)
                            - (entity instanceof LivingEntity _livE ? _livE.getMaxHealth() : -1) / 5.0));
            } else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_HELMET.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_CHESTPLATE.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_LEGGINGS.get()
                    && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.WITHERINIUM_BOOTS.get())) {
                // Dividing by 1.0 takes the whole max health, so from any health the result is at
                // most 0, and setHealth clamps it to 0.
                if (entity instanceof LivingEntity _entity)
                    _entity.setHealth((float) ((entity instanceof LivingEntity _livE ? _livE.getHealth() : -1)
                            - (entity instanceof LivingEntity _livE ? _livE.getMaxHealth() : -1) / 1.0));
            } else {
                // A player without any of the four full sets gets the same kill treatment as an
                // untagged mob, minus the delayed discard and the splash.
                if (entity instanceof LivingEntity _entity)
                    _entity.invulnerableTime = 0;
                if (entity instanceof LivingEntity _livingEntity36) {
                    AttributeModifier _modifier = new AttributeModifier(ResourceLocation.parse("transfinity_improved:cookedbycrucible"), Double.NEGATIVE_INFINITY,
                            AttributeModifier.Operation.ADD_VALUE);
                    if (!_livingEntity36.getAttribute(Attributes.MAX_HEALTH).hasModifier(_modifier.id()))
                        _livingEntity36.getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(_modifier);
                }
                if (entity instanceof LivingEntity _entity)
                    _entity.setHealth(Float.NEGATIVE_INFINITY);
                // The command source is the player itself at permission level 4, and kill with no
                // target acts on the executing entity. Both commands are run only on the server
                // side.
                if (!entity.level().isClientSide() && entity.getServer() != null)
                    entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
                            entity.level() instanceof ServerLevel _sl ? _sl : null, 4, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity), "kill");
                // killtitan is run the same way, right after kill, as the same player.
                if (!entity.level().isClientSide() && entity.getServer() != null)
                    entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
                            entity.level() instanceof ServerLevel _sl ? _sl : null, 4, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity), "killtitan");
            }
        }
    }
}
