// Stand-in for the Minecraft host.
package net.minecraft.world.level;

public enum GameType {
    /**
     * Lacks ADVENTURE.
     */
    SURVIVAL, CREATIVE, SPECTATOR
}
