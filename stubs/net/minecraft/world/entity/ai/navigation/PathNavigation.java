// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;

public class PathNavigation {
    private Entity target;
    private double speed;

    public boolean m_5624_(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        // Always succeeds; no path is computed.
        return true;
    }

    public void m_26573_() {
        target = null;
    }

    public Entity getTarget() {
        return target;
    }

    public double getSpeed() {
        return speed;
    }
}
