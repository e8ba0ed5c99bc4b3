// Stand-in for Minecraft 1.20.1's FluidState: the fluid in a block.
package net.minecraft.world.level.material;

public record FluidState(boolean source) {
    /** isSource */
    public boolean m_76170_() {
        return source;
    }
}
