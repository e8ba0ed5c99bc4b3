// Stand-in for Minecraft 1.20.1's BlockState: one state per block, with the block's tags.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;
    private final Set<TagKey<Block>> tags;

    public BlockState(Block block, Set<TagKey<Block>> tags) {
        this.block = block;
        this.tags = tags;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tags.contains(tag);
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60783_(Level level, BlockPos pos, Direction face) {
        // Ignores level, position and face: any block but these two counts as sturdy, unlike
        // Minecraft, which checks the face's shape.
        return block != Blocks.AIR && block != Blocks.f_49990_;
    }
}
