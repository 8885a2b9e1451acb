// Stand-in for the Minecraft host.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;

public class Registries {
    public static final ResourceKey<MobEffect> f_256929_ = new ResourceKey<>();
    public static final ResourceKey<SoundEvent> f_256840_ = new ResourceKey<>();
    public static final ResourceKey<EntityType<?>> f_256939_ = new ResourceKey<>();
}
