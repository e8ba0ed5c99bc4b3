// Stand-in for KubeJS's Stages: each player's stages.
package dev.latvian.mods.kubejs.stages;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public class Stages {
    private static final Map<Player, Stages> BY_PLAYER = new WeakHashMap<>();
    private final Set<String> stages = new HashSet<>();

    public static Stages get(Player player) {
        return BY_PLAYER.computeIfAbsent(player, p -> new Stages());
    }

    /**
     * Only changes the set; in KubeJS, a stage change is also synced to the player.
     */
    public boolean add(String stage) {
        return stages.add(stage);
    }

    public boolean remove(String stage) {
        return stages.remove(stage);
    }

    public boolean has(String stage) {
        return stages.contains(stage);
    }
}
