/*
 * Mod entry point, built through @Mod. It registers the common config spec with Forge, then sets
 * up the network channel through NetworkHandler.
 */
package me.lanvolin.skymccore;

import me.lanvolin.skymccore.immersivemap.network.NetworkHandler;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("skymccore")
public class SkymcCore {
    public SkymcCore() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC);
        NetworkHandler.register();
    }
}
