/*
 * Makes a mob that is not an alpha path toward a live alpha of its own entity type, found inside
 * its bounding box grown by 25. The found alpha is kept in a field between calls and cleared when
 * the goal stops. If that alpha's m_5448_ is set, the constructor's base distances give way to
 * fixed alert ones of 20 and 18, and speed rises by a fifth.
 */
package me.dorvirix.hordealphas.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import me.dorvirix.hordealphas.AlphaManager;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public class FollowAlphaGoal extends Goal {
    private final Mob mob;
    private LivingEntity alphaEntity;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float baseMaxDistance;
    private final float baseComfortDistance;
    private final float alertMaxDistance = 20.0F;
    private final float alertComfortDistance = 18.0F;

    public FollowAlphaGoal(Mob mob, double speedModifier, float maxDistance, float comfortDistance) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.navigation = mob.m_21573_();
        this.baseMaxDistance = maxDistance;
        this.baseComfortDistance = comfortDistance;
        // Claims the MOVE and LOOK flags, so other goals needing either flag do not run alongside
        // this one.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    private float getCurrentMaxDistance() {
        // Alert mode holds only when the stored alpha is a Mob with a non-null m_5448_. Before any
        // alpha is stored the field is null, so the base value applies.
        if (alphaEntity != null && alphaEntity instanceof Mob alphaMob && alphaMob.m_5448_() != null) {
            return alertMaxDistance;
        }
        return baseMaxDistance;
    }

    private float getCurrentComfortDistance() {
        if (alphaEntity != null && alphaEntity instanceof Mob alphaMob && alphaMob.m_5448_() != null) {
            return alertComfortDistance;
        }
        return baseComfortDistance;
    }

    @Override
    public boolean m_8036_() {
        if (AlphaManager.isAlpha(mob)) {
            return false;
        }

        List<? extends LivingEntity> list = mob.m_9236_().m_6443_(
                LivingEntity.class,
                mob.m_20191_().m_82400_(25.0D),
                entity -> entity != mob
                        && entity.m_6095_() == mob.m_6095_()
                        && AlphaManager.isAlpha(entity)
                        && entity.m_6084_()
        );

        if (!list.isEmpty()) {
            // When several alphas match, only the first one in the returned list is followed.
            this.alphaEntity = list.get(0);
            // Starts only when the mob is farther than the max distance, for example beyond 20 in
            // alert mode.
            return mob.m_20270_(this.alphaEntity) > getCurrentMaxDistance();
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        // Stops once the mob is within the comfort distance. In alert mode it starts beyond 20 and
        // stops at 18 or less, so the gap keeps it from switching on and off at one boundary.
        return alphaEntity != null && alphaEntity.m_6084_() && mob.m_20270_(alphaEntity) > getCurrentComfortDistance();
    }

    @Override
    public void m_8056_() {
        // Zero makes the first tick's pre-decrement reach -1, so a path is requested at once and
        // then every 10 ticks after that.
        timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_() {
        this.alphaEntity = null;
        this.navigation.m_26573_();
    }

    @Override
    public void m_8037_() {
        mob.m_21563_().m_24960_(alphaEntity, 10.0F, mob.m_8132_());
        if (--timeToRecalcPath <= 0) {
            timeToRecalcPath = 10;
            
            // Example: a speedModifier of 1.0 becomes 1.2 while the alpha is alert.
            double currentSpeed = (getCurrentMaxDistance() == alertMaxDistance) 
                    ? speedModifier * 1.2 
                    : speedModifier;

            navigation.m_5624_(alphaEntity, currentSpeed);
        }
    }
}
