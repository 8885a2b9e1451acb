// Stand-in for the Minecraft host.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42476_ = new Item("minecraft:golden_helmet");
    public static final Item f_42469_ = new Item("minecraft:iron_chestplate");
    public static final Item f_42478_ = new Item("minecraft:golden_leggings");
    public static final Item f_42479_ = new Item("minecraft:golden_boots");
    public static final Item f_42388_ = new Item("minecraft:diamond_sword");
    public static final Item f_42740_ = new Item("minecraft:shield");
}
