/*
 * Shows two-input anvil recipes in EMI. One kind repairs an item with anything from a repair tag
 * and gives back the same item. The other takes any item from a tag plus one material item and
 * gives a fixed result item. register adds the whole fixed list through two helpers. Each helper
 * resolves string ids against the Forge item registry, builds the recipe id from the item or
 * output id, and hands the recipe to the EMI registry. addWidgets then lays out both inputs, a
 * plus sign, an arrow and the output in one 18-pixel row.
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
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class EmiAnvilRecipe implements EmiRecipe {
    /**
     * First (left) input: the repaired item in repair recipes, or the item tag in upgrade recipes.
     */
    private final EmiIngredient input1;
    /**
     * Second input: the repair tag, or the single material item.
     */
    private final EmiIngredient input2;
    private final EmiStack output;
    private final ResourceLocation id;
    /**
     * Random seed picked per instance and passed to addGeneratedSlot. input1 and the output share
     * it, and input2 uses uniq + 1.
     */
    private final int uniq = EmiUtil.RANDOM.nextInt();

    /**
     * Repair form: the item to repair is both the first input and the output, so the display shows
     * the same item on both sides.
     */
    public EmiAnvilRecipe(Item item, TagKey<Item> repairTag, ResourceLocation id) {
        input1 = EmiIngredient.of(Ingredient.m_43929_(item));
        input2 = EmiIngredient.of(repairTag);
        output = EmiStack.of(item);
        this.id = id;
    }

    /**
     * Upgrade form: any item from inputTag combined with materialItem gives resultItem, which need
     * not be in the tag.
     */
    public EmiAnvilRecipe(TagKey<Item> inputTag, Item materialItem, Item resultItem, ResourceLocation id) {
        input1 = EmiIngredient.of(inputTag);
        input2 = EmiIngredient.of(Ingredient.m_43929_(materialItem));
        output = EmiStack.of(resultItem);
        this.id = id;
    }

    /**
     * Both repair and upgrade recipes are filed under the vanilla anvil repairing category.
     */
    @Override
    public EmiRecipeCategory getCategory() {
        return VanillaEmiRecipeCategories.ANVIL_REPAIRING;
    }

    @Override
    public ResourceLocation getId() {
        return id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        // The order of the two inputs matches the left-to-right slot order in addWidgets.
        return List.of(input1, input2);
    }

    @Override
    public List<EmiStack> getOutputs() {
        return List.of(output);
    }

    /**
     * Returning false keeps these recipes out of EMI's recipe tree.
     */
    @Override
    public boolean supportsRecipeTree() {
        return false;
    }

    @Override
    public int getDisplayWidth() {
        // 125 pixels fits the output slot, which starts at x = 107 and is 18 pixels wide (107 + 18
        // = 125).
        return 125;
    }

    @Override
    public int getDisplayHeight() {
        // One row of 18-pixel slots, all placed at y = 0.
        return 18;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        // The plus sits between the first input (x 0 to 18) and the second (x 49), and the arrow
        // sits between the second input and the output at 107.
        widgets.addTexture(EmiTexture.PLUS, 27, 3);
        widgets.addTexture(EmiTexture.EMPTY_ARROW, 75, 1);

        // Each lambda ignores its argument and returns a fixed ingredient, so the seed does not
        // change which stack a slot shows.
        widgets.addGeneratedSlot(r -> input1, uniq, 0, 0);
        widgets.addGeneratedSlot(r -> input2, uniq + 1, 49, 0);

        // recipeContext(this) is set only on the output slot, which links that slot to this
        // recipe.
        widgets
            .addGeneratedSlot(r -> output, uniq, 107, 0)
            .recipeContext(this);
    }

    /**
     * Repairs the item at itemId with any item in the tag at tagId. The recipe id is
     * skymccore:anvil/ followed by the item id with ':' turned into '_'; for example,
     * "minecraft:bow" becomes skymccore:anvil/minecraft_bow. Two calls for the same item would
     * therefore give two recipes the same id.
     */
    public static void addItemRepairRecipe(EmiRegistry registry, String itemId, String tagId) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
        TagKey<Item> tag = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(tagId));
        registry.addRecipe(new EmiAnvilRecipe(item, tag, new ResourceLocation("skymccore", "anvil/" + itemId.replace(':', '_'))));
    }

    /**
     * Builds an upgrade recipe whose id comes from the output item id, in the same way as
     * addItemRepairRecipe. For example, "minecraft:diamond_pickaxe" becomes
     * skymccore:anvil/minecraft_diamond_pickaxe.
     */
    public static void addTagUpgradeRecipe(EmiRegistry registry, String inputTagId, String materialItemId, String outputItemId) {
        TagKey<Item> inputTag = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(inputTagId));
        Item materialItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(materialItemId));
        Item outputItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(outputItemId));
        registry.addRecipe(new EmiAnvilRecipe(inputTag, materialItem, outputItem, new ResourceLocation("skymccore", "anvil/" + outputItemId.replace(':', '_'))));
    }

    /**
     * Registers the fixed recipe list. Repair entries are grouped by repair tag, and several items
     * share one tag. The item ids in this list are distinct, which keeps the derived recipe ids
     * distinct.
     */
    public static void register(EmiRegistry registry) {
        addItemRepairRecipe(registry, "vc_gliders:paraglider_wood", "skymc:glider_repair_materials");
        addItemRepairRecipe(registry, "minecraft:carrot_on_a_stick", "skymc:carrot_on_a_stick_repair_materials");
        addItemRepairRecipe(registry, "minecraft:warped_fungus_on_a_stick", "skymc:warped_fungus_on_a_stick_repair_materials");
        addItemRepairRecipe(registry, "minecraft:bow", "skymc:wood_repair_materials");
        addItemRepairRecipe(registry, "minecraft:fishing_rod", "skymc:wood_repair_materials");
        addItemRepairRecipe(registry, "shieldexp:wooden_shield", "skymc:wood_repair_materials");
        addItemRepairRecipe(registry, "supplementaries:slingshot", "skymc:wood_repair_materials");
        addItemRepairRecipe(registry, "shieldexp:golden_shield", "skymc:gold_repair_materials");
        addItemRepairRecipe(registry, "aquaculture:gold_fishing_rod", "skymc:gold_repair_materials");
        addItemRepairRecipe(registry, "aether:golden_gloves", "skymc:gold_repair_materials");
        addItemRepairRecipe(registry, "minecraft:shears", "skymc:iron_repair_materials");
        addItemRepairRecipe(registry, "minecraft:shield", "skymc:iron_repair_materials");
        addItemRepairRecipe(registry, "minecraft:crossbow", "skymc:iron_repair_materials");
        addItemRepairRecipe(registry, "farmersdelight:skillet", "skymc:iron_repair_materials");
        addItemRepairRecipe(registry, "handcrafted:hammer", "skymc:iron_repair_materials");
        addItemRepairRecipe(registry, "aquaculture:iron_fishing_rod", "skymc:iron_repair_materials");
        addItemRepairRecipe(registry, "aether:iron_gloves", "skymc:iron_repair_materials");
        addItemRepairRecipe(registry, "aquaculture:diamond_fishing_rod", "skymc:diamond_repair_materials");
        addItemRepairRecipe(registry, "aether:diamond_gloves", "skymc:diamond_repair_materials");
        addItemRepairRecipe(registry, "minecraft:netherite_pickaxe", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "minecraft:netherite_axe", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "minecraft:netherite_hoe", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "minecraft:netherite_shovel", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "minecraft:netherite_sword", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "minecraft:netherite_helmet", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "minecraft:netherite_chestplate", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "minecraft:netherite_leggings", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "minecraft:netherite_boots", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "farmersdelight:netherite_knife", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "quark:flamerang", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "aether:netherite_gloves", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "clash:swept_axe", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "create:netherite_diving_helmet", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "create:netherite_diving_boots", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "create:netherite_backtank", "skymc:netherite_repair_materials");
        addItemRepairRecipe(registry, "aether:leather_gloves", "skymc:leather_repair_materials");
        addItemRepairRecipe(registry, "minecraft:chainmail_helmet", "skymc:chain_repair_materials");
        addItemRepairRecipe(registry, "minecraft:chainmail_chestplate", "skymc:chain_repair_materials");
        addItemRepairRecipe(registry, "minecraft:chainmail_leggings", "skymc:chain_repair_materials");
        addItemRepairRecipe(registry, "minecraft:chainmail_boots", "skymc:chain_repair_materials");
        addItemRepairRecipe(registry, "aether:chainmail_gloves", "skymc:chain_repair_materials");
        addItemRepairRecipe(registry, "minecraft:trident", "skymc:trident_repair_materials");
        addItemRepairRecipe(registry, "minecraft:brush", "skymc:copper_repair_materials");
        addItemRepairRecipe(registry, "create:copper_diving_helmet", "skymc:copper_repair_materials");
        addItemRepairRecipe(registry, "create:copper_diving_boots", "skymc:copper_repair_materials");
        addItemRepairRecipe(registry, "create:potato_cannon", "skymc:copper_repair_materials");
        addItemRepairRecipe(registry, "supplementaries:wrench", "skymc:copper_repair_materials");
        addItemRepairRecipe(registry, "create:super_glue", "skymc:slime_repair_materials");
        addItemRepairRecipe(registry, "create:sand_paper", "skymc:sand_repair_materials");
        addItemRepairRecipe(registry, "create:red_sand_paper", "skymc:sand_repair_materials");
        addItemRepairRecipe(registry, "create:extendo_grip", "skymc:brass_repair_materials");
        addItemRepairRecipe(registry, "clash:spear", "skymc:electrum_repair_materials");
        addItemRepairRecipe(registry, "supplementaries:flute", "skymc:bamboo_repair_materials");
        addItemRepairRecipe(registry, "clash:greatblade", "skymc:necromium_repair_materials");
        addItemRepairRecipe(registry, "aquaculture:neptunium_fishing_rod", "skymc:neptunium_repair_materials");
        addItemRepairRecipe(registry, "aquaculture:neptunium_bow", "skymc:neptunium_repair_materials");
        addItemRepairRecipe(registry, "oreganized:silver_mirror", "skymc:silver_repair_materials");
        addItemRepairRecipe(registry, "oreganized:scribe", "skymc:silver_repair_materials");
        addItemRepairRecipe(registry, "mace_backport:mace", "skymc:steel_repair_materials");
        addItemRepairRecipe(registry, "clash:echoing_spear", "skymc:echo_repair_materials");
        addItemRepairRecipe(registry, "quark:pickarang", "skymc:echo_repair_materials");
        addItemRepairRecipe(registry, "clash:rod_of_gales", "skymc:ender_pear_repair_materials");
        addItemRepairRecipe(registry, "oreganized:flint_and_pewter", "skymc:lead_repair_materials");
        addItemRepairRecipe(registry, "twilightforest:knightmetal_shield", "skymc:knightmetal_repair_materials");
        addItemRepairRecipe(registry, "alexscaves:extinction_spear", "skymc:extinction_repair_materials");
        addItemRepairRecipe(registry, "cataclysm:black_steel_targe", "skymc:black_steel_repair_materials");
        addItemRepairRecipe(registry, "cataclysm:azure_sea_shield", "skymc:lacrima_repair_materials");
        addItemRepairRecipe(registry, "alexscaves:galena_gauntlet", "skymc:packed_galena_repair_materials");
        addItemRepairRecipe(registry, "alexscaves:resistor_shield", "skymc:neodymium_repair_materials");
        addItemRepairRecipe(registry, "alexscaves:primitive_club", "skymc:heavy_bone_repair_materials");
        
        // These two entries take any item from the tools or armors tag plus the same material, and
        // each gives one fixed diamond item.
        addTagUpgradeRecipe(registry, "forge:tools", "kubejs:stardust", "minecraft:diamond_pickaxe");
        addTagUpgradeRecipe(registry, "forge:armors", "kubejs:stardust", "minecraft:diamond_helmet");
    }
}
