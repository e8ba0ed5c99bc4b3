// Stand-in for Minecraft 1.20.1's ItemStack: an item, a count and enchantment levels.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        // Cast rather than asked for asItem, so an ItemLike that is not an Item throws here.
        this.item = (Item) item;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    /**
     * Gives null for the empty stack and ignores the count, unlike Minecraft, which gives air for
     * any empty stack.
     */
    public Item m_41720_() {
        return item;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }
}
