// Stand-in for EMI's EmiRecipeCategory: a category of recipes.
package dev.emi.emi.api.recipe;

import net.minecraft.resources.ResourceLocation;

public record EmiRecipeCategory(ResourceLocation id) {
}
