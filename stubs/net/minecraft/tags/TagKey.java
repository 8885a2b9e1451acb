// Stand-in for the Minecraft host.
package net.minecraft.tags;

import net.minecraft.resources.*;

public record TagKey<T>(ResourceLocation location) {
    public static <T> TagKey<T> m_203882_(ResourceKey<T> registry, ResourceLocation location) {
        return new TagKey<>(location);
    }
}
