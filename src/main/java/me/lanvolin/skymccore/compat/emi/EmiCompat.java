/*
 * Gives EMI its plugin entry point; register calls EmiSmithingRecipe.addEnchantments and then the
 * anvil recipe list on the same registry.
 */
package me.lanvolin.skymccore.compat.emi;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;

@EmiEntrypoint
public class EmiCompat implements EmiPlugin {
    @Override
    public void register(EmiRegistry emiRegistry) {
        EmiSmithingRecipe.addEnchantments(emiRegistry);
        EmiAnvilRecipe.register(emiRegistry);
    }
}
