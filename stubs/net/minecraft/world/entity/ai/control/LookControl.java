// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    private Entity lookAt;

    /**
     * Ignores both angle limits.
     */
    public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
        lookAt = entity;
    }
}
