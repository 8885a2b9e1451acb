/*
 * A mob effect with no behavior of its own; Alphashordes only checks whether players have it.
 */
package me.dorvirix.hordealphas;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HordePreyEffect extends MobEffect {
    public HordePreyEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
