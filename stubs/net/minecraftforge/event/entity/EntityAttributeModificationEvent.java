// Stand-in for the Forge host.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class EntityAttributeModificationEvent {
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) {
        type.attributes.put(attribute, value);
    }
}
