// Stand-in for EMI's EmiPlugin: a plug-in that registers recipes.
package dev.emi.emi.api;

public interface EmiPlugin {
    void register(EmiRegistry registry);
}
