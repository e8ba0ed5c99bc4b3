// Stand-in for Minecraft 1.20.1's GameRules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key f_46150_ = new Key("doWeatherCycle", true);
    private final Map<Key, BooleanValue> rules = new HashMap<>();

    public BooleanValue m_46170_(Key key) {
        return rules.computeIfAbsent(key, k -> new BooleanValue(k.defaultValue()));
    }

    public record Key(String name, boolean defaultValue) {
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean get() {
            return value;
        }

        /**
         * The server is ignored and no change handler runs, unlike Minecraft, which notifies the
         * rule's change callback.
         */
        public void m_46246_(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }
}
