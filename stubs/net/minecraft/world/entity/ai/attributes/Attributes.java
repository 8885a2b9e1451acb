// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.attributes;

/**
 * Ids only; no defaults or ranges.
 */
public class Attributes {
    public static final Attribute f_22276_ = new Attribute("minecraft:generic.max_health");
    public static final Attribute f_22281_ = new Attribute("minecraft:generic.attack_damage");
    public static final Attribute f_22278_ = new Attribute("minecraft:generic.knockback_resistance");
    public static final Attribute f_22277_ = new Attribute("minecraft:generic.follow_range");
}
