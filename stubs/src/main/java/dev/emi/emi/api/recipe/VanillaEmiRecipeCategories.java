// Stand-in for EMI's VanillaEmiRecipeCategories.
package dev.emi.emi.api.recipe;

import net.minecraft.resources.ResourceLocation;

public class VanillaEmiRecipeCategories {
    public static final EmiRecipeCategory ANVIL_REPAIRING = new EmiRecipeCategory(new ResourceLocation("anvil_repairing"));
    public static final EmiRecipeCategory SMITHING = new EmiRecipeCategory(new ResourceLocation("smithing"));
}
