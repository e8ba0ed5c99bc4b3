// Stand-in for Minecraft 1.20.1's Item: an item; its id lives in ForgeRegistries.ITEMS.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
}
