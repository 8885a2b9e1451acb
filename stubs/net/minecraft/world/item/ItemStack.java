// Stand-in for the Minecraft host.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.item.enchantment.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    /**
     * No count or air check: only a null item is empty.
     */
    public boolean m_41619_() {
        return item == null;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : item + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
