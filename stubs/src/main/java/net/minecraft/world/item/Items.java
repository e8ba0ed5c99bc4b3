// Stand-in for Minecraft 1.20.1's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42415_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("diamond"));
    public static final Item ENCHANTED_BOOK = ForgeRegistries.ITEMS.getValue(new ResourceLocation("enchanted_book"));
}
