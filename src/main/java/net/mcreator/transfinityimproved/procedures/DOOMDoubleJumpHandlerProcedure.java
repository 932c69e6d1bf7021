/*
 * On every player tick, after the tick runs, a player standing on the ground in the full Preator
 * armor set has the exteajump player variable reset to 0. Any other armor, or being airborne,
 * leaves the value untouched, so it is reset only on touching ground. The public execute runs the
 * same check with no event, for use outside the tick.
 */
package net.mcreator.transfinityimproved.procedures;

import javax.annotation.Nullable;

import net.mcreator.transfinityimproved.init.TransfinityImprovedModItems;
import net.mcreator.transfinityimproved.network.TransfinityImprovedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class DOOMDoubleJumpHandlerProcedure {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        execute(event, event.getEntity());
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }
    
    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null)
            return;
        // All four slots must hold their Preator piece, and onGround must hold on this tick.
        // Entities that are not living compare against ItemStack.EMPTY and never match.
        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_HELMET.get()
                && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_CHESTPLATE.get()
                && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_LEGGINGS.get()
                && (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == TransfinityImprovedModItems.PREATOR_BOOTS.get())
                && (entity.onGround())) {
            {
                TransfinityImprovedModVariables.PlayerVariables _vars = entity.getData(TransfinityImprovedModVariables.PLAYER_VARIABLES);
                // Zero is written on every grounded tick in the set, not just on landing, so
                // exteajump stays at 0 while the player stands on the ground.
                _vars.exteajump = 0;
                _vars.markSyncDirty();
            }
        }
    }
}
