// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class PanicGoal extends Goal {
    private final PathfinderMob mob;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        // Ignores fire and freezing, unlike Minecraft.
        return mob.getLastHurtByMob() != null;
    }
}
