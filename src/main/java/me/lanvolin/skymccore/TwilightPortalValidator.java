/*
 * Decides whether a small pool of one block state can count as a portal: each pool cell must rest
 * on a block that passes m_60783_ facing up, and the pool must be closed in by edge blocks that
 * each have a decor-tagged block above. isValidPortal checks the starting cell, then starts a
 * recursive flood fill that shares one visited map and one size counter across all its calls. The
 * fill returns false as soon as it meets a neighbour that fits neither rule or the pool passes
 * nine cells. isValidPortal then also requires at least four cells.
 */
package me.lanvolin.skymccore;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.commons.lang3.mutable.MutableInt;

public class TwilightPortalValidator {
    private static final int MIN_PORTAL_SIZE = 4;
    private static final int MAX_PORTAL_SIZE = 9;
    private static final TagKey<Block> PORTAL_DECOR_TAG = BlockTags.f_13041_;

    // Checks if fluid block is valid part of portal
    public static boolean isValidPortal(Level level, BlockPos startPos) {
        BlockState state = level.m_8055_(startPos);
        if (!canFormPortal(state)) {
            return false;
        }
        if (!level.m_8055_(startPos.m_7495_()).m_60783_(level, startPos, Direction.UP)) {
            return false;
        }

        // The start cell goes into the map before the fill so that no neighbour can loop back to
        // it. The counter starts at 0 because the first recursive call counts the start itself.
        Map<BlockPos, Boolean> checked = new HashMap<>();
        checked.put(startPos, true); // Add self as checked
        MutableInt size = new MutableInt(0);

        boolean valid = recursivelyValidatePortal(level, startPos, checked, size, state);

        // For example, a fully ringed 2x2 pool reaches a size of 4 and passes, while a ringed
        // single cell reaches only 1 and fails.
        return valid && size.intValue() >= MIN_PORTAL_SIZE;
    }

    // Checks if block is the portal fluid
    private static boolean canFormPortal(BlockState state) {
        return state.m_60713_(Blocks.f_49990_);
    }

    private static boolean recursivelyValidatePortal(Level level, BlockPos pos, Map<BlockPos, Boolean> blocksChecked, MutableInt portalSize, BlockState poolBlock) {
        // The counter is shared, so the tenth pool cell reached anywhere in the fill returns false
        // here, and that false travels back up through every caller.
        if (portalSize.incrementAndGet() > MAX_PORTAL_SIZE) {
            // Pool is too large
            return false;
        }

        boolean isEnclosed = true;

        // The loop also stops once a deeper call has pushed the shared count past nine.
        for (int i = 0; i < 4 && portalSize.intValue() <= MAX_PORTAL_SIZE; ++i) {
            BlockPos checkPos = pos.m_121945_(Direction.m_122407_(i));
            // Mapped cells, whether pool (true) or edge (false), are skipped. Any other neighbour
            // must be a matching pool cell or an edge block with decor above, or the method
            // returns false at once.
            if (!blocksChecked.containsKey(checkPos)) {
                BlockState state = level.m_8055_(checkPos);
                // The == test needs the exact state instance passed in from the start cell, not
                // merely the same block.
                if (state == poolBlock && level.m_8055_(checkPos.m_7495_()).m_60783_(level, checkPos, Direction.UP)) {
                    // Fluid block - check neighbors
                    blocksChecked.put(checkPos, true);
                    // Once one branch has failed, later pool neighbours are still marked but no
                    // longer explored.
                    if (isEnclosed) {
                        isEnclosed = recursivelyValidatePortal(level, checkPos, blocksChecked, portalSize, poolBlock);
                    }
                } else if (isEdgeBlock(state) && isDecorBlock(level.m_8055_(checkPos.m_7494_()))) {
                    // Edge or corner
                    blocksChecked.put(checkPos, false);
                } else {
                    // Invalid block - pool is not fully enclosed
                    return false;
                }
            }
        }

        return isEnclosed;
    }

    private static boolean isEdgeBlock(BlockState state) {
        return state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_);
    }

    private static boolean isDecorBlock(BlockState state) {
        return state.m_204336_(PORTAL_DECOR_TAG);
    }
}
