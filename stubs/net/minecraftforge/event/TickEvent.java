// Stand-in for the Forge host.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.*;

public class TickEvent {
    public final Phase phase;

    protected TickEvent(Phase phase) {
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    /**
     * Lacks Forge's type and side fields.
     */
    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Phase phase, Player player) {
            super(phase);
            this.player = player;
        }
    }
}
