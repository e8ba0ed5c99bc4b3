// Stand-in for EMI's EmiIngredient.
package dev.emi.emi.api.stack;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public interface EmiIngredient {
    List<EmiStack> getEmiStacks();

    static EmiIngredient of(TagKey<Item> tag) {
        return new TagEmiIngredient(tag);
    }

    static EmiIngredient of(Ingredient ingredient) {
        List<EmiStack> stacks = ingredient.items().stream().map(EmiStack::of).toList();
        return () -> stacks;
    }
}
