// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal m_26015_() {
        return goal;
    }

    public int getPriority() {
        return priority;
    }

    void tick() {
        if (running && !goal.m_8045_()) {
            running = false;
            goal.m_8041_();
        }
        if (!running && goal.m_8036_()) {
            running = true;
            goal.m_8056_();
        }
        if (running) {
            goal.m_8037_();
        }
    }
}
