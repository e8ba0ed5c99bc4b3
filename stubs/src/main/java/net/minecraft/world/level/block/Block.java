// Stand-in for Minecraft 1.20.1's Block: a block, which is its own item here.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends Item {
    private final BlockState state;

    @SafeVarargs
    public Block(TagKey<Block>... tags) {
        state = new BlockState(this, Set.of(tags));
    }

    public BlockState defaultBlockState() {
        return state;
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Records every stack, unlike Minecraft, which spawns nothing on the client, for an empty
        // stack or with block drops turned off.
        level.drops.add(stack);
    }
}
