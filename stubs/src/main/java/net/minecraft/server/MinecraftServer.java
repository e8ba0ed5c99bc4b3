// Stand-in for Minecraft 1.20.1's MinecraftServer.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final GameRules gameRules = new GameRules();

    /**
     * Minecraft has no such public method; its levels are created when the server starts.
     */
    public ServerLevel createLevel(ResourceKey<Level> dimension) {
        ServerLevel level = new ServerLevel(this, dimension);
        levels.put(dimension, level);
        return level;
    }

    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public GameRules m_129900_() {
        return gameRules;
    }
}
