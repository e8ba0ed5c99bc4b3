// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    /**
     * Fixed at construction, unlike Minecraft, where an entity's block position follows its
     * movement.
     */
    private final BlockPos pos;
    public UUID uuid = UUID.randomUUID();

    public Entity(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return pos;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public MinecraftServer m_20194_() {
        return level instanceof ServerLevel serverLevel ? serverLevel.getServer() : null;
    }
}
