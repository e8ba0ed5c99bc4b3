// Stand-in for Minecraft 1.20.1's TagKey.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<?> registry, ResourceLocation location) {
    public static <T> TagKey<T> m_203882_(ResourceKey<?> registry, ResourceLocation location) {
        // Builds a new record on each call, unlike Minecraft, which interns tag keys so that equal
        // ones are one object.
        return new TagKey<>(registry, location);
    }
}
