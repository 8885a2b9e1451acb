/*
 * Declares two entity-type tag keys in the mod's namespace, monsters and animals. Alphashordes
 * checks a mob's type against them to decide whether it can be an Alpha and which config section
 * applies.
 */
package me.dorvirix.hordealphas;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class AlphaTags {
    public static final TagKey<EntityType<?>> MONSTERS = TagKey.m_203882_(
            Registries.f_256939_,
            new ResourceLocation(Alphashordes.MODID, "monsters")
    );

    public static final TagKey<EntityType<?>> ANIMALS = TagKey.m_203882_(
            Registries.f_256939_,
            new ResourceLocation(Alphashordes.MODID, "animals")
    );
}
