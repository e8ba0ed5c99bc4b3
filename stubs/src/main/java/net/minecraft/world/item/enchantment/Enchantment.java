// Stand-in for Minecraft 1.20.1's Enchantment.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    private final int maxLevel;
    private final Predicate<Item> category;

    public Enchantment(int maxLevel, Predicate<Item> category) {
        this.maxLevel = maxLevel;
        this.category = category;
    }

    public boolean m_6081_(ItemStack stack) {
        return category.test(stack.m_41720_());
    }

    public int m_6586_() {
        return maxLevel;
    }
}
