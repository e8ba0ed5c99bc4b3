/*
 * Reacts when a player on the server tosses an item matching Items.f_42415_ while in the
 * Level.f_46428_ level, and looks for a portal below the tossed item. Where it looks depends on
 * where the water source sits: at the player's feet it checks one block below the item, directly
 * under the player it checks two blocks below, and otherwise it scans eight offsets around the
 * spot two blocks below. A match sends the player a red chat message whose text is read from the
 * config on each call.
 */
package me.lanvolin.skymccore.events;

import me.lanvolin.skymccore.Config;
import me.lanvolin.skymccore.TwilightPortalValidator;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "skymccore")
public class ThrowDiamondNearWaterEvent {

    /**
     * Rebuilds the component from the config value on every call, so a changed config value shows
     * up in the next message.
     */
    private static Component getMessage() {
        return Component.m_237113_(Config.COMMON.diamondPortalMessage.get())
                .m_130940_(ChatFormatting.RED);
    }

    /**
     * Paired by index with FALLBACK_Z, so both arrays must keep the same length; the pairs are
     * (-1,-2), (1,-2), (-2,-1), (2,-1), (-2,1), (2,1), (-1,2) and (1,2).
     */
    private static final int[] FALLBACK_X = { -1, 1, -2, 2, -2, 2, -1, 1 };
    private static final int[] FALLBACK_Z = { -2, -2, -1, -1,  1, 1,  2, 2 };


    @SubscribeEvent
    public static void onItemToss(ItemTossEvent event) {
        ItemEntity item = event.getEntity();
        Level world = item.m_9236_();
        if (world.f_46443_) return;

        if (world.m_46472_() != Level.f_46428_) return;
        if (!item.m_32055_().m_150930_(Items.f_42415_)) return;

        // Only a ServerPlayer can be sent the message, so a toss with any other player ends here.
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;

        BlockPos diamondPos = item.m_20183_();
        BlockPos oneBelow   = diamondPos.m_7495_();
        BlockPos twoBelow   = diamondPos.m_6625_(2);
        BlockPos playerPos  = player.m_20183_();

        // Water source at the player's feet
        if (world.m_6425_(playerPos).m_76170_()) {
            // Check for a portal one block below the diamond.
            if (TwilightPortalValidator.isValidPortal(world, oneBelow)) {
                player.m_213846_(getMessage());
            }
            // This returns whether or not a portal was found, so the fallback scan runs only when
            // neither water check matched.
            return;
        }

        if (world.m_6425_(playerPos.m_7495_()).m_76170_()) {
            // Water source directly under the player → check two blocks below the diamond.
            if (TwilightPortalValidator.isValidPortal(world, twoBelow)) {
                player.m_213846_(getMessage());
            }
            return;
        }

        // Fallback: scan the eight surrounding positions
        for (int i = 0; i < FALLBACK_X.length; i++) {
            // For example, with twoBelow at (10, 62, 5), i = 0 gives (9, 62, 3), and i = 7 gives
            // (11, 62, 7).
            BlockPos checkPos = twoBelow.m_7918_(FALLBACK_X[i], 0, FALLBACK_Z[i]);
            if (TwilightPortalValidator.isValidPortal(world, checkPos)) {
                player.m_213846_(getMessage());
                // Stops at the first valid position, so at most one message is sent per toss.
                return;
            }
        }
    }

}
