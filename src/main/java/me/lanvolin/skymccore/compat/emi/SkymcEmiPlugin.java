package me.lanvolin.skymccore.compat.emi;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

@EmiEntrypoint
public class SkymcEmiPlugin implements EmiPlugin {
    @Override
    public void register(EmiRegistry registry) {
        // Set.of throws IllegalArgumentException on a duplicate or null entry, so a repeated path
        // makes register fail.
        final Set<String> pathsToRemove = Set.of(
                "/rose_quartz",

                "/rock_salt_boiling",
                "/anvil_repair",
                "/anvil_repair2",
                "/diamond_grindstone_repair",
                "/salt_grinding",

                "/cinnabar",
                "/lazurite",
                "/emerald",
                "/diamond",

                "/spring_water_passive",
                "/water_passive",
                "/water_sluice_clay",
                "/water_sluice_coarse_dirt",
                "/water_sluice_dirt",
                "/water_sluice_gravel",
                "/water_sluice_mud",
                "/water_sluice_red_sand",
                "/water_sluice_rooted_dirt",
                "/water_sluice_sand",
                "/water_sluice_soul_sand",

                "/lava_passive"
        );

        // Hide the listed spelunkery recipes from EMI
        registry.removeRecipes(r -> {
            ResourceLocation id = r.getId();
            // Recipes without an id are kept; only ids whose namespace equals "spelunkery" reach
            // the path check.
            if (id == null || !"spelunkery".equals(id.m_135827_())) return false;
            // Exact, case-sensitive match: each entry starts with "/", so a path value
            // lacking it never matches.
            return pathsToRemove.contains(id.m_135815_());
        });
    }

}
