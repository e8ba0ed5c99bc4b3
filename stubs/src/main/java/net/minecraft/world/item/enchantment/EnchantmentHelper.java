// Stand-in for Minecraft 1.20.1's EnchantmentHelper: reads enchantment levels.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** getItemEnchantmentLevel: 0 when absent */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }
}
