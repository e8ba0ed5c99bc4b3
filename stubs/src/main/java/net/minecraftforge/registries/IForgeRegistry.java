// Stand-in for Forge 47's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final ResourceKey<?> registryKey;
    private final Supplier<V> newEntry;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /** With newEntry, an id that has no value yet gets a new one registered; without, it has none. */
    public IForgeRegistry(ResourceLocation name, Supplier<V> newEntry) {
        this.registryKey = ResourceKey.create(new ResourceLocation("root"), name);
        this.newEntry = newEntry;
    }

    public void register(ResourceLocation id, V value) {
        // Accepts a registration at any time, unlike Forge, which rejects registrations once its
        // registries are frozen.
        entries.put(id, value);
    }

    public V getValue(ResourceLocation id) {
        return newEntry == null ? entries.get(id) : entries.computeIfAbsent(id, key -> newEntry.get());
    }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Collection<V> getValues() {
        return List.copyOf(entries.values());
    }

    public ResourceKey<?> getRegistryKey() {
        return registryKey;
    }
}
