// Stand-in for the Forge host.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.world.entity.*;

/**
 * Carries only entity and pose stack, and Pre cannot be cancelled, unlike Forge.
 */
public abstract class RenderLivingEvent<T extends LivingEntity, M> {
    private final T entity;
    private final PoseStack poseStack;

    protected RenderLivingEvent(T entity, PoseStack poseStack) {
        this.entity = entity;
        this.poseStack = poseStack;
    }

    public T getEntity() {
        return entity;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public static class Pre<T extends LivingEntity, M> extends RenderLivingEvent<T, M> {
        public Pre(T entity, PoseStack poseStack) {
            super(entity, poseStack);
        }
    }

    public static class Post<T extends LivingEntity, M> extends RenderLivingEvent<T, M> {
        public Post(T entity, PoseStack poseStack) {
            super(entity, poseStack);
        }
    }
}
