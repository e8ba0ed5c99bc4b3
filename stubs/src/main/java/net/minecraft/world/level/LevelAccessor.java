// Stand-in for Minecraft 1.20.1's LevelAccessor: the wider level type that block events hand out.
package net.minecraft.world.level;

public interface LevelAccessor {
}
