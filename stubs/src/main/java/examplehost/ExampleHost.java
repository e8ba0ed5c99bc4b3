// Example host: plays the part of Forge and EMI at game start. It loads the mod and runs its EMI plug-ins.
package examplehost;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import me.lanvolin.skymccore.Config;
import me.lanvolin.skymccore.SkymcCore;
import me.lanvolin.skymccore.compat.emi.EmiCompat;
import me.lanvolin.skymccore.compat.emi.SkymcEmiPlugin;
import me.lanvolin.skymccore.events.DiamondOreEvents;
import me.lanvolin.skymccore.events.ThrowDiamondNearWaterEvent;
import me.lanvolin.skymccore.events.updateOverworldWeatherEvents;
import me.lanvolin.skymccore.immersivemap.network.NetworkHandler;
import net.minecraftforge.common.MinecraftForge;

public final class ExampleHost {
    private static boolean loaded;

    /** Constructs the mod once and registers its event listeners on the Forge bus. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        new SkymcCore();
        MinecraftForge.EVENT_BUS.register(DiamondOreEvents.class);
        MinecraftForge.EVENT_BUS.register(ThrowDiamondNearWaterEvent.class);
        MinecraftForge.EVENT_BUS.register(updateOverworldWeatherEvents.class);
    }

    /** What EMI does each time it loads its recipes: every plug-in registers into a fresh registry. */
    public static EmiRegistry loadEmiRecipes(EmiPlugin... otherPlugins) {
        EmiRegistry registry = new EmiRegistry();
        new EmiCompat().register(registry);
        new SkymcEmiPlugin().register(registry);
        for (EmiPlugin plugin : otherPlugins) plugin.register(registry);
        registry.finishLoading();
        return registry;
    }

    public static void main(String[] args) {
        load();
        MinecraftForge.EVENT_BUS.getListeners().forEach(listener -> System.out.println("Listener: " + listener.getName()));
        System.out.println("Channel: " + NetworkHandler.getChannel().getName());
        System.out.println("diamondPortalMessage: " + Config.COMMON.diamondPortalMessage.get());
        System.out.println("EMI recipes: " + loadEmiRecipes().getRecipes().size());
    }
}
