// Stand-in for Minecraft 1.20.1's EnchantmentInstance: an enchantment at a level.
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(Enchantment enchantment, int level) {
}
