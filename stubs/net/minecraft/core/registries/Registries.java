// Stand-in for the Minecraft host.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;

public class Registries {
    public static final ResourceKey<MobEffect> f_256929_ = new ResourceKey<>(new ResourceLocation("minecraft", "mob_effect"));
    public static final ResourceKey<SoundEvent> f_256840_ = new ResourceKey<>(new ResourceLocation("minecraft", "sound_event"));
    public static final ResourceKey<EntityType<?>> f_256939_ = new ResourceKey<>(new ResourceLocation("minecraft", "entity_type"));
}
