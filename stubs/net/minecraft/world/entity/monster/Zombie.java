// Stand-in for the Minecraft host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.level.*;

public class Zombie extends PathfinderMob {
    public Zombie(EntityType<?> type, Level level) {
        super(type, level);
        // Minecraft registers more goals than these two.
        f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, false));
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }
}
