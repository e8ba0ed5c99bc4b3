// Stand-in for Minecraft 1.20.1's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    /**
     * Fixed here, while Minecraft's item entity can have its stack replaced through setItem.
     */
    private final ItemStack stack;

    public ItemEntity(Level level, BlockPos pos, ItemStack stack) {
        super(level, pos);
        this.stack = stack;
    }

    public ItemStack m_32055_() {
        return stack;
    }
}
