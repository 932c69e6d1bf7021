/*
 * A neutral mob effect with a fixed colour. It defines no tick or application behaviour of its
 * own.
 */
package net.mcreator.transfinityimproved.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CamshakepotMobEffect extends MobEffect {
	public CamshakepotMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}
}
