// Stand-in for the Minecraft host.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.world.entity.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;

public class LivingEntityRenderer {
    public static float render(LivingEntity entity, PoseStack poseStack) {
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, poseStack));
        float drawnScale = poseStack.scale();
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(entity, poseStack));
        return drawnScale;
    }
}
