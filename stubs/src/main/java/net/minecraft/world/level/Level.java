// Stand-in for Minecraft 1.20.1's Level: block states by position (unset is air) and the stacks dropped.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
    public final boolean f_46443_;
    /** What popResource dropped, in order. */
    public final List<ItemStack> drops = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block.defaultBlockState());
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public FluidState m_6425_(BlockPos pos) {
        return new FluidState(m_8055_(pos).m_60713_(Blocks.f_49990_));
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // Always leaves air and ignores isMoving, unlike Minecraft, which puts the block's fluid
        // in its place and sends block updates.
        return blocks.remove(pos) != null;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }
}
