// Stand-in for Minecraft 1.20.1's ServerPlayer: a player on the server, keeping the messages sent to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final List<Component> messages = new ArrayList<>();

    public ServerPlayer(Level level, BlockPos pos, ItemStack mainHand) {
        super(level, pos, mainHand);
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }
}
