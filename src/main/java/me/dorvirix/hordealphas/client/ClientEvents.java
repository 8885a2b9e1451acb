/*
 * Scales how living entities are drawn on the client. Before a render, an entity whose type
 * carries the MONSTERS or ANIMALS tag, and whose m_21233_ value reaches the configured health for
 * that tag, gets its PoseStack pushed and scaled by the configured factor. After the render, the
 * matching pop is done. The two handlers each work out the same decision on their own, so the
 * stack stays balanced only while their conditions stay identical.
 */
package me.dorvirix.hordealphas.client;

import com.mojang.blaze3d.vertex.PoseStack;

import me.dorvirix.hordealphas.AlphaTags;
import me.dorvirix.hordealphas.Alphashordes;
import me.dorvirix.hordealphas.Config;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Alphashordes.MODID, value = Dist.CLIENT)
public class ClientEvents {
    
    @SubscribeEvent
    public static void onRenderLiving(RenderLivingEvent.Pre<?, ?> event) {
        LivingEntity entity = event.getEntity();
        float scale = 1.0f;
        boolean shouldScale = false;
        
        // MONSTERS is checked first, so a type carrying both tags uses only the monster health and
        // scale settings.
        if (entity.m_6095_().m_204039_(AlphaTags.MONSTERS)) {
            // The 0.1 margin lowers the threshold slightly: with MONSTER_HEALTH at 40 the cut-off
            // is 39.9, so a value of 39.95 still scales.
            if (entity.m_21233_() >= Config.MONSTER_HEALTH.get().floatValue() - 0.1f) {
                scale = Config.MONSTER_SCALE.get().floatValue();
                shouldScale = true;
            }
        } else if (entity.m_6095_().m_204039_(AlphaTags.ANIMALS)) {
            if (entity.m_21233_() >= Config.ANIMAL_HEALTH.get().floatValue() - 0.1f) {
                scale = Config.ANIMAL_SCALE.get().floatValue();
                shouldScale = true;
            }
        }
        
        // A factor of exactly 1.0 skips the push, and the post handler's matching != 1.0 test
        // means no pop follows either.
        if (shouldScale && scale != 1.0f) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            poseStack.m_85841_(scale, scale, scale);
        }
    }

    @SubscribeEvent
    public static void onRenderLivingPost(RenderLivingEvent.Post<?, ?> event) {
        LivingEntity entity = event.getEntity();
        boolean wasScaled = false;

        // Only pop when the pre-render handler actually pushed a scaled pose
        if (entity.m_6095_().m_204039_(AlphaTags.MONSTERS)) {
            if (entity.m_21233_() >= Config.MONSTER_HEALTH.get().floatValue() - 0.1f) {
                wasScaled = Config.MONSTER_SCALE.get().floatValue() != 1.0f;
            }
        } else if (entity.m_6095_().m_204039_(AlphaTags.ANIMALS)) {
            if (entity.m_21233_() >= Config.ANIMAL_HEALTH.get().floatValue() - 0.1f) {
                wasScaled = Config.ANIMAL_SCALE.get().floatValue() != 1.0f;
            }
        }

        if (wasScaled) {
            event.getPoseStack().m_85849_();
        }
    }
}
