// Stand-in for Minecraft 1.20.1's FluidState.
package net.minecraft.world.level.material;

public record FluidState(boolean source) {
    public boolean m_76170_() {
        return source;
    }
}
