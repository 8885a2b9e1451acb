// Stand-in for the Minecraft host.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(Entity attacker) {
    public Entity m_7639_() {
        return attacker;
    }
}
