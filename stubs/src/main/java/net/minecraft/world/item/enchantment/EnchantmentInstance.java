// Stand-in for Minecraft 1.20.1's EnchantmentInstance.
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(Enchantment enchantment, int level) {
}
