// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health, attributes, effects, equipment and the damage pipeline.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	public boolean swinging;
	public int swingTime;
	public int hurtTime;
	public int deathTime;
	protected float lastHurt;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type), this::onAttributeUpdated);
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.STEP_HEIGHT);
	}

	private void onAttributeUpdated(AttributeInstance instance) {
		if (instance.getAttribute() == Attributes.MAX_HEALTH && getHealth() > getMaxHealth())
			setHealth(getMaxHealth());
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute).getValue();
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void setHealth(float health) {
		this.health = Mth.clamp(health, 0.0F, getMaxHealth());
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0.0F;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && getHealth() > 0.0F;
	}

	public int getArmorValue() {
		return Mth.floor(getAttributeValue(Attributes.ARMOR));
	}

	public float getAbsorptionAmount() {
		// Always 0 in this stub; Minecraft keeps an amount that the absorption effect raises and
		// that damage uses up first.
		return 0;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public boolean addEffect(MobEffectInstance effect) {
		MobEffectInstance current = activeEffects.get(effect.getEffect());
		// An effect that is weaker, or equal in level and not longer, is refused, and a stronger
		// one replaces the old outright; Minecraft can keep the longer, weaker effect hidden to
		// resume later, and NeoForge posts effect events.
		if (current != null && (current.getAmplifier() > effect.getAmplifier() || current.getAmplifier() == effect.getAmplifier() && current.getDuration() >= effect.getDuration()))
			return false;
		activeEffects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return activeEffects.remove(effect) != null;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		if (!swinging || swingTime < 0) {
			swingTime = -1;
			swinging = true;
		}
	}

	@Override
	public void tick() {
		super.tick();
		activeEffects.values().removeIf(effect -> !effect.tick());
		if (swinging && ++swingTime >= 6) {
			swingTime = 0;
			swinging = false;
		}
		aiStep();
		double moved = Math.hypot(getX() - xo, getZ() - zo);
		walkAnimation.update(Math.min((float) moved * 4.0F, 1.0F), 0.4F);
	}

	/**
	 * Movement: a living entity moves by its velocity.
	 */
	protected void aiStep() {
		move();
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (hurtTime > 0)
			hurtTime--;
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (isDeadOrDying() && level() instanceof ServerLevel)
			tickDeath();
	}

	/**
	 * A dead entity lies 20 ticks, then is removed.
	 */
	protected void tickDeath() {
		if (++deathTime == 1)
			Main.print(this + " died");
		if (deathTime >= 20 && !isRemoved())
			remove(RemovalReason.KILLED);
	}

	@Override
	protected void onBelowWorld() {
		hurt(level().damageSources().fellOutOfWorld(), 4.0F);
	}

	public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
		return isInvulnerableToBase(source);
	}

	/**
	 * Invulnerability, then LivingIncomingDamageEvent at the start of the hit (cancelled: no damage), then the
	 * cool-down after a hit (within it only what exceeds the last hit gets through), LivingDamageEvent.Pre, and
	 * health lowered.
	 */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isInvulnerableTo(level, source) || isDeadOrDying())
			return false;
		LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (incoming.isCanceled())
			return false;
		amount = incoming.getAmount();
		float dealt = amount;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			dealt = amount - lastHurt;
		} else {
			invulnerableTime = 20;
			hurtTime = 10;
		}
		lastHurt = amount;
		LivingDamageEvent.Pre pre = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, dealt));
		// This stub has no armor, resistance effect, absorption, knockback, cooldown-bypass tag or
		// LivingDamageEvent.Post, so the Pre amount comes straight off health.
		float damage = pre.getNewDamage();
		if (damage > 0)
			setHealth(getHealth() - damage);
		Main.print(this + " hurt by " + source + " for " + damage + ", health " + getHealth() + "/" + getMaxHealth());
		return true;
	}

	@Override
	public void kill(ServerLevel level) {
		hurtServer(level, level.damageSources().genericKill(), Float.MAX_VALUE);
	}
}
