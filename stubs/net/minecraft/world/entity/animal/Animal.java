// Stand-in for the Minecraft host.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public class Animal extends PathfinderMob {
    public Animal(EntityType<?> type, Level level) {
        super(type, level);
        // Minecraft adds this per species instead.
        f_21345_.m_25352_(1, new PanicGoal(this, 1.25));
    }
}
