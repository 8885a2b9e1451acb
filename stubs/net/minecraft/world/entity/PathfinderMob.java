// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<?> type, Level level) {
        super(type, level);
    }
}
