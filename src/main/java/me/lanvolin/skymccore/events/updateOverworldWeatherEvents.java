/*
 * Keeps a shared set of UUIDs for players who are in a fixed list of dimension ids, and toggles a
 * game rule in the Level.f_46428_ level from whether that set is empty. Every handler (dimension
 * change, login, respawn and logout) first updates the one player's entry and then calls
 * updateWeather, so the rule always follows the set as it stands after that change. While anyone
 * is tracked the rule is false and m_8606_(0, 0, false, false) is applied again on each update.
 * Once the set empties the rule goes back to true.
 */
package me.lanvolin.skymccore.events;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "skymccore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class updateOverworldWeatherEvents {

    /**
     * Matched against the full namespace and path of a level's key, so an id that differs in
     * either part does not count.
     */
    private static final Set<ResourceLocation> TRIGGER_DIMENSIONS = new HashSet<>();
    static {
        TRIGGER_DIMENSIONS.add(new ResourceLocation("twilightforest", "twilight_forest"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "earth_orbit"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "glacio"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "glacio_orbit"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "mars"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "mars_orbit"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "mercury"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "mercury_orbit"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "moon"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "moon_orbit"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "venus"));
        TRIGGER_DIMENSIONS.add(new ResourceLocation("ad_astra", "venus_orbit"));
    }

    /**
     * A set, so adding a player who is already tracked changes nothing, and removing one who is
     * not tracked does nothing.
     */
    private static final Set<UUID> playersInTriggerDimensions = new HashSet<>();

    // Ran every time a player enters / leaves any of the TRIGGER_DIMENSIONS
    // Detects whether or not the weather should be on or off in the overworld dimension
    private static void updateWeather(MinecraftServer server) {
        ServerLevel overworld = server.m_129880_(Level.f_46428_);
        // Without that level nothing changes, but the set has already been updated by the caller.
        if (overworld == null) return;

        if (!playersInTriggerDimensions.isEmpty()) {
            // This runs on every update while the set is non-empty, not only on the first entry.
            overworld.m_8606_(0, 0, false, false);
            server.m_129900_().m_46170_(GameRules.f_46150_).m_46246_(false, server);
        } else {
            // For example, A goes to mars, giving {A} and the rule false; B goes to moon, giving
            // {A, B}; A returns, giving {B} and the rule still false; B logs out, giving {} and
            // the rule true.
            server.m_129900_().m_46170_(GameRules.f_46150_).m_46246_(true, server);
        }
    }

    /* ================= EVENTS ================= */

    // When a player changes dimension
    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        Player player = event.getEntity();
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        MinecraftServer server = serverPlayer.m_20194_();
        if (server == null) return;

        ResourceKey<Level> to = event.getTo();

        // A null destination is handled like leaving, so the player is removed.
        if (to != null && TRIGGER_DIMENSIONS.contains(to.m_135782_())) {
            playersInTriggerDimensions.add(serverPlayer.m_20148_());
        } else {
            playersInTriggerDimensions.remove(serverPlayer.m_20148_());
        }

        updateWeather(server);
    }

    // When a player logs in
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        MinecraftServer server = serverPlayer.m_20194_();
        if (server == null) return;

        // Login has no destination, so the dimension is read from the level the player is already
        // in.
        ResourceLocation currentDim = serverPlayer.m_9236_().m_46472_().m_135782_();

        if (TRIGGER_DIMENSIONS.contains(currentDim)) {
            playersInTriggerDimensions.add(serverPlayer.m_20148_());
        } else {
            playersInTriggerDimensions.remove(serverPlayer.m_20148_());
        }

        updateWeather(server);
    }

    // When a player logs out
    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        Player player = event.getEntity();
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        MinecraftServer server = serverPlayer.m_20194_();
        if (server == null) return;

        // Removes the player whatever dimension they were in, so a player who has left never keeps
        // the rule off.
        playersInTriggerDimensions.remove(serverPlayer.m_20148_());
        updateWeather(server);
    }

    // When a player respawns
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        MinecraftServer server = serverPlayer.m_20194_();
        if (server == null) return;

        // Respawning can put the player in another level, so the dimension is read again rather
        // than trusting the earlier entry.
        ResourceLocation currentDim = serverPlayer.m_9236_().m_46472_().m_135782_();

        if (TRIGGER_DIMENSIONS.contains(currentDim)) {
            playersInTriggerDimensions.add(serverPlayer.m_20148_());
        } else {
            playersInTriggerDimensions.remove(serverPlayer.m_20148_());
        }

        updateWeather(server);
    }

}
