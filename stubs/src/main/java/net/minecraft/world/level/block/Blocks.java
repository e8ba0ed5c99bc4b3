// Stand-in for Minecraft 1.20.1's Blocks: the blocks the mod names, and air.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
    /** WATER */
    public static final Block f_49990_ = new Block();
    /** DIRT */
    public static final Block f_50493_ = new Block();
    /** GRASS_BLOCK */
    public static final Block f_50440_ = new Block();
    /** DIAMOND_ORE */
    public static final Block f_50089_ = new Block();
    /** DEEPSLATE_DIAMOND_ORE */
    public static final Block f_152474_ = new Block();
}
