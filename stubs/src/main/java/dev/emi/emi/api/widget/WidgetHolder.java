// Stand-in for EMI's WidgetHolder: records each texture and slot of a recipe's layout.
package dev.emi.emi.api.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;

public class WidgetHolder {
    public final List<TextureWidget> textures = new ArrayList<>();
    public final List<SlotWidget> slots = new ArrayList<>();

    public TextureWidget addTexture(EmiTexture texture, int x, int y) {
        TextureWidget widget = new TextureWidget(texture, x, y);
        textures.add(widget);
        return widget;
    }

    /** The slot shows what the function gives for a Random seeded with unique. */
    public SlotWidget addGeneratedSlot(Function<Random, EmiIngredient> stackSupplier, int unique, int x, int y) {
        SlotWidget widget = new SlotWidget(stackSupplier.apply(new Random(unique)), x, y);
        slots.add(widget);
        return widget;
    }
}
