/*
 * Intercepts block-break events. When the broken state matches either of two blocks, it cancels
 * the break, removes the block directly and spawns a replacement drop at that position. A positive
 * silkTouch level on the held tool drops the block itself. Otherwise it drops a spelunkery
 * rough_diamond whose count grows by a random fortune bonus.
 */
package me.lanvolin.skymccore.events;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DiamondOreEvents {
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Any other level type returns here, so nothing is cancelled or dropped.
        if (!(event.getLevel() instanceof Level level)) return;
        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        if (state.m_60713_(Blocks.f_50089_) || state.m_60713_(Blocks.f_152474_)) {
            // After cancelling, the block must be removed by hand on the next line, and drops come
            // only from this handler.
            event.setCanceled(true);
            level.m_7471_(pos, false); // Remove the vanilla diamond ore block

            // With no player, enchantment levels are read from the empty stack.
            ItemStack tool = event.getPlayer() != null ? event.getPlayer().m_21205_() : ItemStack.f_41583_;
            int silkTouch = EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool);
            if (silkTouch > 0) {
                // With silk touch we should drop the diamond ore itself
                Block.m_49840_(level, pos, new ItemStack(state.m_60734_()));
                return;
            } else {
                // Without silk touch we drop a rough diamond
                ItemStack drop = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("spelunkery", "rough_diamond")));
                int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool);
                // The count is one plus a bonus of zero or more, so at least one item always
                // drops.
                drop.m_41764_(1 + getFortuneBonus(fortune));
                Block.m_49840_(level, pos, drop);
            }
        }
    }

    /**
     * A level of zero or below gives no bonus. Otherwise each of fortuneLevel + 1 rolls adds one
     * with chance 1 in fortuneLevel + 2. For example, level 2 makes 3 rolls at 1 in 4 each, so the
     * bonus is 0 to 3.
     */
    private static int getFortuneBonus(int fortuneLevel) {
        if (fortuneLevel <= 0) return 0;
        int bonus = 0;
        for (int i = 0; i < fortuneLevel + 1; i++) {
            if (RANDOM.nextInt(fortuneLevel + 2) == 0) bonus++;
        }
        return bonus;
    }
}
