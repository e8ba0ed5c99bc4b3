// Stand-in for EMI's TagEmiIngredient: every item of a tag; the stand-in loads no tag data, so it lists none.
package dev.emi.emi.api.stack;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record TagEmiIngredient(TagKey<Item> key) implements EmiIngredient {
    @Override
    public List<EmiStack> getEmiStacks() {
        return List.of();
    }
}
