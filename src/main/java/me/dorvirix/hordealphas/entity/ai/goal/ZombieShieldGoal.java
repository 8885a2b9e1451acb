/*
 * For an alpha whose m_21206_ item is Items.f_42740_ and whose m_5448_ target is closer than 4,
 * each tick may call m_6672_ with the off hand. A countdown then calls m_5810_ partway through,
 * and stopping the goal resets both.
 */
package me.dorvirix.hordealphas.entity.ai.goal;

import java.util.EnumSet;

import me.dorvirix.hordealphas.AlphaManager;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.item.Items;

public class ZombieShieldGoal extends Goal {
    private final Mob mob;
    private int blockCooldown = 0;

    public ZombieShieldGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return AlphaManager.isAlpha(mob) && mob.m_21206_().m_150930_(Items.f_42740_) && mob.m_5448_() != null && mob.m_20270_(mob.m_5448_()) < 4.0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target != null) {
            // Randomly raise the shield
            if (blockCooldown <= 0 && mob.m_217043_().m_188501_() < 0.8F) {
                mob.m_6672_(InteractionHand.OFF_HAND);
                // Each raise lasts 20 to 39 ticks; the shield drops when the countdown reaches
                // 20 and is not raised again before it reaches zero.
                blockCooldown = 40 + mob.m_217043_().m_188503_(20);
            }
        }

        // This also runs on the tick of a fresh raise, so a countdown set to 40..59 already reads
        // 39..58 when that tick ends.
        if (blockCooldown > 0) {
            blockCooldown--;
            if (blockCooldown == 20) {
                mob.m_5810_();
            }
        }
    }

    @Override
    public void m_8041_() {
        mob.m_5810_();
        this.blockCooldown = 0;
    }
}
