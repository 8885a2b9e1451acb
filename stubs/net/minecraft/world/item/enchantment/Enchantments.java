// Stand-in for the Minecraft host.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44977_ = new Enchantment("minecraft:sharpness");
}
