// Stand-in for Forge 47's ForgeRegistries: every item of the modpack stands behind ITEMS.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class ForgeRegistries {
    /**
     * Any unknown id gets a new item registered for it, unlike Forge, where getValue gives the
     * registry's default entry.
     */
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(new ResourceLocation("item"), Item::new);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>(new ResourceLocation("enchantment"), null);

    static {
        ENCHANTMENTS.register(new ResourceLocation("silk_touch"), Enchantments.f_44985_);
        ENCHANTMENTS.register(new ResourceLocation("fortune"), Enchantments.f_44987_);
    }
}
