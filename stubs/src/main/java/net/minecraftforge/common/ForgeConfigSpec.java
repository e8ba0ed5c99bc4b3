// Stand-in for Forge 47's ForgeConfigSpec: config values, readable once their spec is registered.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private boolean loaded;

    /** Called when the spec is registered through ModLoadingContext. */
    public void load() {
        loaded = true;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /** The stand-in writes no config file, so the comment is not kept. */
        public Builder comment(String comment) {
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>(path, defaultValue);
            values.add(value);
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T config = consumer.apply(this);
            ForgeConfigSpec spec = new ForgeConfigSpec();
            values.forEach(value -> value.spec = spec);
            return Pair.of(config, spec);
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private T value;
        private ForgeConfigSpec spec;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.value = defaultValue;
        }

        public T get() {
            if (spec == null || !spec.loaded) {
                throw new IllegalStateException("Config value " + path + " read before its config was registered");
            }
            return value;
        }

        /**
         * Sets the value at once, even before the spec is registered; Forge's own set needs a
         * built spec with a loaded config behind it.
         */
        public void set(T value) {
            this.value = value;
        }
    }
}
