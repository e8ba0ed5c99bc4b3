/*
 * Produces EMI smithing entries that pair an item with an enchanted book to give the enchanted
 * item. addEnchantments walks the Forge enchantment registry and tests every registered item
 * against each enchantment. It registers one recipe only for enchantments that fit at least one
 * item. Each recipe builds its item ingredient and book once in the constructor and builds its
 * output stacks on demand. addWidgets lays out three slots whose generators share a seed, so the
 * shown item and the shown result agree.
 */
package me.lanvolin.skymccore.compat.emi;

import dev.emi.emi.EmiUtil;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.VanillaEmiRecipeCategories;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One entry per enchantment: any item it can go on, plus the enchanted book at its max level,
 * gives that item with the enchantment at its max level.
 */
public class EmiSmithingRecipe implements EmiRecipe {
    /**
     * The items this enchantment fits, in registry order. The generated slots index it with
     * nextInt(size), which throws on an empty list, so callers must pass at least one item;
     * addEnchantments does.
     */
    private final List<Item> items;
    private final Enchantment enchantment;
    /**
     * One ingredient over every fitting item, used as input index 0.
     */
    private final EmiIngredient input;
    /**
     * Book holding the enchantment at level m_6586_(). It is built once and reused for both the
     * second input and its slot.
     */
    private final EmiStack book;
    private final ResourceLocation id;
    /**
     * Seed for the generated slots, drawn once per instance.
     */
    private final int uniq = EmiUtil.RANDOM.nextInt();

    public EmiSmithingRecipe(List<Item> items, Enchantment enchantment, ResourceLocation id) {
        this.items = items;
        this.enchantment = enchantment;
        input = EmiIngredient.of(Ingredient.m_43929_(items.toArray(Item[]::new)));
        book = EmiStack.of(EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, enchantment.m_6586_())));
        this.id = id;
    }

    /**
     * Makes a new ItemStack of item and applies the enchantment at the m_6586_() level. It is
     * called once per output and once per result slot, so the returned stacks are never shared.
     */
    private EmiStack enchanted(Item item) {
        ItemStack stack = new ItemStack(item);
        stack.m_41663_(enchantment, enchantment.m_6586_());
        return EmiStack.of(stack);
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return VanillaEmiRecipeCategories.SMITHING;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        // Order matters: index 0 is the item ingredient and index 1 the book, and the tests read
        // them in that order.
        return List.of(input, book);
    }

    @Override
    public List<EmiStack> getOutputs() {
        // Gives one output per fitting item, so an enchantment that fits 4 tools lists 4 enchanted
        // stacks.
        return items.stream().map(this::enchanted).toList();
    }

    @Override
    public boolean supportsRecipeTree() {
        // Returns false, overriding the interface default of true, so these entries opt out of the
        // recipe tree.
        return false;
    }

    @Override
    public int getDisplayWidth() {
        // 125 is the result slot's x of 107 plus an 18-pixel slot; the height of 18 is one slot
        // row.
        return 125;
    }

    @Override
    public int getDisplayHeight() {
        return 18;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        // The plus sits between the item slot at x 0 and the book at x 49; the arrow sits between
        // the book and the result at x 107.
        widgets.addTexture(EmiTexture.PLUS, 27, 3);
        widgets.addTexture(EmiTexture.EMPTY_ARROW, 75, 1);

        // The item and the enchanted item share the seed uniq, so both pick the same item.
        widgets.addGeneratedSlot(r -> EmiStack.of(items.get(r.nextInt(items.size()))), uniq, 0, 0);
        // The seed uniq + 1 keeps this slot's Random apart from the item seed, though the function
        // ignores the Random and always gives book.
        widgets.addGeneratedSlot(r -> book, uniq + 1, 49, 0);

        // Only this result slot gets recipeContext. Its generator must make the same single
        // nextInt(items.size()) draw as the first slot. For example, with 4 items, both Randoms
        // seeded with uniq return the same index.
        widgets
            .addGeneratedSlot(r -> enchanted(items.get(r.nextInt(items.size()))), uniq, 107, 0)
            .recipeContext(this);
    }

    /**
     * Adds an entry for each enchantment that fits at least one item, as
     * skymccore:smithing/<namespace>_<path> of the enchantment.
     */
    public static void addEnchantments(EmiRegistry registry) {
        // Each enchantment is tested against a fresh default ItemStack of every registered item
        // through m_6081_, so the work grows as enchantments times items.
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
            List<Item> items = ForgeRegistries.ITEMS.getValues().stream()
                    .filter(item -> enchantment.m_6081_(new ItemStack(item)))
                    .toList();
            // Skipping enchantments that fit no item keeps the slot generators off empty lists.
            if (items.isEmpty()) continue;
            ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
            registry.addRecipe(new EmiSmithingRecipe(items, enchantment,
                    new ResourceLocation("skymccore", "smithing/" + key.m_135827_() + "_" + key.m_135815_())));
        }
    }
}
