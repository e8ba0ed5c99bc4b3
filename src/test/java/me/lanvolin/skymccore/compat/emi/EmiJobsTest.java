/*
 * Tests the mod's EMI anvil and smithing entries by running ExampleHost's plug-in loading and
 * filtering the resulting registry by category. Every load call runs a fresh EMI load, so the
 * entries reflect the item and enchantment registries at that moment. The smithing test relies on
 * this by registering tools between two loads. The helpers find recipes by id, read an
 * ingredient's first stack, build tag ingredients and check the layout the entries share.
 */
package me.lanvolin.skymccore.compat.emi;

import static org.junit.jupiter.api.Assertions.*;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.*;
import examplehost.ExampleHost;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class EmiJobsTest {
    /**
     * ExampleHost.load does nothing after its first call; loadEmiRecipes builds a new registry
     * each time. Categories are compared by identity, which holds because recipes return the
     * shared constants.
     */
    static List<EmiRecipe> load(EmiRecipeCategory category, EmiPlugin... otherPlugins) {
        ExampleHost.load();
        return ExampleHost.loadEmiRecipes(otherPlugins).getRecipes().stream().filter(r -> r.getCategory() == category).toList();
    }

    static EmiRecipe find(List<EmiRecipe> recipes, String id) {
        // orElseThrow fails the test with NoSuchElementException when no recipe has that id.
        return recipes.stream().filter(r -> new ResourceLocation(id).equals(r.getId())).findFirst().orElseThrow();
    }

    static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /**
     * Reads index 0 only, so it throws on an ingredient with no stacks, such as a
     * TagEmiIngredient, whose getEmiStacks is empty here.
     */
    static ItemStack first(EmiIngredient ingredient) {
        return ingredient.getEmiStacks().get(0).getItemStack();
    }

    static TagEmiIngredient tag(String id) {
        return new TagEmiIngredient(TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(id)));
    }

    /**
     * Runs addWidgets on a new holder and checks everything anvil and smithing entries share: the
     * 125 by 18 size, the plus at (27, 3), the arrow at (75, 1), slots at x 0, 49 and 107, and a
     * recipe context on the last slot only.
     */
    static WidgetHolder assertLayout(EmiRecipe recipe) {
        WidgetHolder widgets = new WidgetHolder();
        recipe.addWidgets(widgets);
        assertEquals(List.of(125, 18), List.of(recipe.getDisplayWidth(), recipe.getDisplayHeight()));
        assertEquals(List.of(new TextureWidget(EmiTexture.PLUS, 27, 3), new TextureWidget(EmiTexture.EMPTY_ARROW, 75, 1)), widgets.textures);
        assertEquals(List.of(0, 49, 107), widgets.slots.stream().map(s -> s.x).toList());
        // Arrays.asList is used because List.of rejects null elements.
        assertEquals(Arrays.asList(null, null, recipe), widgets.slots.stream().map(s -> s.getRecipe()).toList());
        return widgets;
    }

    @Test
    void anvilRepairAndUpgradeEntries() {
        List<EmiRecipe> anvil = load(VanillaEmiRecipeCategories.ANVIL_REPAIRING);
        // 72 anvil entries are expected, and exactly 2 of them start with a tag ingredient.
        assertEquals(72, anvil.size());
        assertEquals(2, anvil.stream().filter(r -> r.getInputs().get(0) instanceof TagEmiIngredient).count());

        // A repair entry: the bow, then the wood repair material tag, gives a bow back.
        EmiRecipe bow = find(anvil, "skymccore:anvil/minecraft_bow");
        assertTrue(first(bow.getInputs().get(0)).m_150930_(item("minecraft:bow")));
        assertEquals(tag("skymc:wood_repair_materials"), bow.getInputs().get(1));
        assertTrue(bow.getOutputs().get(0).getItemStack().m_150930_(item("minecraft:bow")));
        assertLayout(bow);

        // An upgrade entry: any forge:tools item plus kubejs:stardust gives a diamond pickaxe. Its
        // layout is not checked.
        EmiRecipe upgrade = find(anvil, "skymccore:anvil/minecraft_diamond_pickaxe");
        assertEquals(tag("forge:tools"), upgrade.getInputs().get(0));
        assertTrue(first(upgrade.getInputs().get(1)).m_150930_(item("kubejs:stardust")));
        assertTrue(upgrade.getOutputs().get(0).getItemStack().m_150930_(item("minecraft:diamond_pickaxe")));
    }

    @Test
    void smithingEntryPerEnchantmentThatFitsAnItem() {
        // Before the test tools exist, the test expects no enchantment to fit any item, so no
        // smithing entry is made.
        assertEquals(List.of(), load(VanillaEmiRecipeCategories.SMITHING));
        // Four distinct DiggerItem instances; the names only set how many there are.
        List<Item> tools = Stream.of("pickaxe", "axe", "shovel", "hoe").map(name -> (Item) new DiggerItem()).toList();
        for (int i = 0; i < tools.size(); i++) ForgeRegistries.ITEMS.register(new ResourceLocation("test", "tool" + i), tools.get(i));
        List<EmiRecipe> smithing = load(VanillaEmiRecipeCategories.SMITHING);
        // Only silk_touch and fortune fit the new tools, so exactly 2 entries appear, one per
        // enchantment.
        assertEquals(2, smithing.size());

        for (String id : List.of("silk_touch", "fortune")) {
            EmiRecipe recipe = find(smithing, "skymccore:smithing/minecraft_" + id);
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id));
            // The item input must list all four tools in the order they were registered.
            assertEquals(tools, recipe.getInputs().get(0).getEmiStacks().stream().map(s -> s.getItemStack().m_41720_()).toList());
            ItemStack book = first(recipe.getInputs().get(1));
            assertTrue(book.m_150930_(Items.ENCHANTED_BOOK));
            assertEquals(enchantment.m_6586_(), EnchantmentHelper.m_44843_(enchantment, book));
        }
        // Slot order is item, book, result. Slots 0 and 2 share a seed, so they must show the same
        // tool.
        List<ItemStack> shown = assertLayout(find(smithing, "skymccore:smithing/minecraft_fortune")).slots.stream().map(s -> first(s.stack)).toList();
        assertSame(shown.get(0).m_41720_(), shown.get(2).m_41720_());
        // The fortune result must carry level 3, which the test takes as Fortune's m_6586_()
        // level.
        assertEquals(3, EnchantmentHelper.m_44843_(Enchantments.f_44987_, shown.get(2)));
    }

    @Test
    void listedSpelunkeryRecipesAreHidden() {
        // Adds five diamond anvil recipes, one with a null id. The expected list shows that only
        // spelunkery:/diamond and spelunkery:/water_sluice_sand get removed.
        EmiPlugin other = registry -> Stream.of("spelunkery:/diamond", "spelunkery:/water_sluice_sand", "spelunkery:diamond", "minecraft:/diamond", null)
                .forEach(id -> registry.addRecipe(new EmiAnvilRecipe(Items.f_42415_, tag("c:gems").key(), id == null ? null : new ResourceLocation(id))));
        List<String> ids = load(VanillaEmiRecipeCategories.ANVIL_REPAIRING, other).stream()
                .map(r -> String.valueOf(r.getId())).filter(id -> !id.startsWith("skymccore:")).toList();
        // The survivors show that removal matches the exact namespace and path: spelunkery:diamond
        // has no slash, and minecraft:/diamond has the wrong namespace.
        assertEquals(List.of("spelunkery:diamond", "minecraft:/diamond", "null"), ids);
    }
}
