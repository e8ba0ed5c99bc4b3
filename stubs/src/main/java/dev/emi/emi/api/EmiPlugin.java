// Stand-in for EMI's EmiPlugin.
package dev.emi.emi.api;

public interface EmiPlugin {
    void register(EmiRegistry registry);
}
