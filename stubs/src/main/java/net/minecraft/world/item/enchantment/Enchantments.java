// Stand-in for Minecraft 1.20.1's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.DiggerItem;

public class Enchantments {
    public static final Enchantment f_44985_ = new Enchantment(1, DiggerItem.class::isInstance);
    public static final Enchantment f_44987_ = new Enchantment(3, DiggerItem.class::isInstance);
}
