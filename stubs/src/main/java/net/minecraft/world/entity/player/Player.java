// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    /**
     * Fixed here, unlike Minecraft, where the main hand follows the selected inventory slot.
     */
    private final ItemStack mainHand;

    public Player(Level level, BlockPos pos, ItemStack mainHand) {
        super(level, pos);
        this.mainHand = mainHand;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }
}
