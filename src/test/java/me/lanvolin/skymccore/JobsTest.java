/*
 * JUnit tests that drive the mod's Forge listeners and network channel through ExampleHost. They
 * post events directly on MinecraftForge.EVENT_BUS and then check level, player, config and stage
 * state. load runs once before all tests and constructs the mod and its listeners. breakBlock,
 * pool and toss build the worlds and events that the tests post. Config.COMMON and the registries
 * are static, so a value a test sets, such as diamondPortalMessage, stays set for the tests that
 * run after it.
 */
package me.lanvolin.skymccore;

import static org.junit.jupiter.api.Assertions.*;

import dev.latvian.mods.kubejs.stages.Stages;
import examplehost.ExampleHost;
import java.util.List;
import me.lanvolin.skymccore.immersivemap.network.NetworkHandler;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class JobsTest {
    /**
     * Origin, used both as the broken block's position and as a spawn point for players.
     */
    static final BlockPos ORE = new BlockPos(0, 0, 0);
    /**
     * ResourceKey.create interns by registry and location, so any other create call with these two
     * locations returns this same instance.
     */
    static final ResourceKey<Level> TWILIGHT = ResourceKey.create(new ResourceLocation("dimension"), new ResourceLocation("twilightforest:twilight_forest"));

    @BeforeAll
    static void load() {
        ExampleHost.load();
    }

    @Test
    void loadRegistersConfigAndChannel() {
        // Both values come from the one-time load: the channel's name and the config default,
        // which must not be empty.
        assertEquals(new ResourceLocation("skymc:channel"), NetworkHandler.getChannel().getName());
        assertFalse(Config.COMMON.diamondPortalMessage.get().isEmpty());
    }

    /**
     * Places block at ORE and posts a BreakEvent from a player holding a DiggerItem enchanted at
     * enchantmentLevel. It returns post's result, which Forge makes true when a listener cancels
     * the event.
     */
    static boolean breakBlock(Level level, Block block, Enchantment enchantment, int enchantmentLevel) {
        level.setBlock(ORE, block);
        ItemStack tool = new ItemStack(new DiggerItem());
        tool.m_41663_(enchantment, enchantmentLevel);
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, ORE, block.defaultBlockState(), new Player(level, ORE, tool)));
    }

    @Test
    void diamondOreDropsRoughDiamondOrOreWithSilkTouch() {
        Level level = new Level(Level.f_46428_, false);
        // Fortune at level 0 on the f_50089_ block: the test expects the listener to cancel the
        // break, leave air at ORE and record exactly one rough diamond.
        assertTrue(breakBlock(level, Blocks.f_50089_, Enchantments.f_44987_, 0));
        assertTrue(level.m_8055_(ORE).m_60713_(Blocks.AIR));
        assertTrue(level.drops.get(0).m_150930_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("spelunkery:rough_diamond"))));
        assertEquals(1, level.drops.get(0).getCount());

        // Silk Touch 1 on the f_152474_ block should drop that block itself, appended as drops
        // index 1.
        assertTrue(breakBlock(level, Blocks.f_152474_, Enchantments.f_44985_, 1));
        assertTrue(level.drops.get(1).m_150930_(Blocks.f_152474_));

        // A plain Block is left alone: the event is not cancelled, the block stays, and drops
        // still holds the 2 from before.
        Block stone = new Block();
        assertFalse(breakBlock(level, stone, Enchantments.f_44985_, 1));
        assertTrue(level.m_8055_(ORE).m_60713_(stone));
        assertEquals(2, level.drops.size());
    }

    @Test
    void fortuneThreeDropsOneToFive() {
        Level level = new Level(Level.f_46428_, false);
        // All 200 breaks feed one level.drops list. Each count must lie in 1 to 5, and at least
        // one must exceed 1. That second check rests on random draws, not a fixed seed.
        for (int i = 0; i < 200; i++) breakBlock(level, Blocks.f_50089_, Enchantments.f_44987_, 3);
        List<Integer> counts = level.drops.stream().map(ItemStack::getCount).toList();
        assertTrue(counts.stream().allMatch(c -> c >= 1 && c <= 5));
        assertTrue(counts.stream().anyMatch(c -> c > 1));
    }

    /** A pool of water on dirt, ringed by grass blocks with flowers; the player tosses from the ring. */
    static Level pool(ResourceKey<Level> dimension, int width, int depth) {
        Level level = new Level(dimension, false);
        Block flower = new Block(BlockTags.f_13041_);
        // Example for width 2 and depth 2: water fills x and z from 0 to 1; the ring runs from -1
        // to 2 with a flower above each ring cell at y 1; dirt lies under every cell at y -1.
        for (int x = -1; x <= width; x++) {
            for (int z = -1; z <= depth; z++) {
                boolean water = x >= 0 && x < width && z >= 0 && z < depth;
                level.setBlock(new BlockPos(x, -1, z), Blocks.f_50493_);
                level.setBlock(new BlockPos(x, 0, z), water ? Blocks.f_49990_ : Blocks.f_50440_);
                if (!water) level.setBlock(new BlockPos(x, 1, z), flower);
            }
        }
        return level;
    }

    /**
     * The player stands at (-1, 1, 0), a ring cell's flower row, and the item entity at (-1, 2, 0)
     * just above it. The method returns the player's message list so tests can read what the
     * listener sent.
     */
    static List<Component> toss(Level level, Item item) {
        ServerPlayer player = new ServerPlayer(level, new BlockPos(-1, 1, 0), ItemStack.f_41583_);
        MinecraftForge.EVENT_BUS.post(new ItemTossEvent(new ItemEntity(level, new BlockPos(-1, 2, 0), new ItemStack(item)), player));
        return player.messages;
    }

    @Test
    void diamondTossedAtPortalPoolWarnsInRed() {
        // Replacing the default lets the assertion tell the configured text apart from the
        // default.
        Config.COMMON.diamondPortalMessage.set("No portal here");
        // A 2 by 2 overworld pool tossed a diamond is the valid case: exactly one message, with
        // the configured text and RED.
        List<Component> messages = toss(pool(Level.f_46428_, 2, 2), Items.f_42415_);
        assertEquals(1, messages.size());
        assertEquals("No portal here", messages.get(0).getString());
        assertEquals(ChatFormatting.RED, messages.get(0).getStyle());
    }

    @Test
    void noWarningForInvalidPoolOtherDimensionOrItem() {
        // Each case uses a fresh pool. 2 by 5 is the wrong shape. Removing the block at (2, 1, 1)
        // takes out a ring flower. TWILIGHT is the wrong dimension. An emerald is the wrong item.
        assertEquals(List.of(), toss(pool(Level.f_46428_, 2, 5), Items.f_42415_));
        Level noFlower = pool(Level.f_46428_, 2, 2);
        noFlower.m_7471_(new BlockPos(2, 1, 1), false);
        assertEquals(List.of(), toss(noFlower, Items.f_42415_));
        assertEquals(List.of(), toss(pool(TWILIGHT, 2, 2), Items.f_42415_));
        assertEquals(List.of(), toss(pool(Level.f_46428_, 2, 2), ForgeRegistries.ITEMS.getValue(new ResourceLocation("emerald"))));
    }

    @Test
    void twilightPlayerStopsOverworldWeatherUntilNoneIsLeft() {
        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = server.createLevel(Level.f_46428_);
        // ServerLevel.m_8606_ here sets raining and thundering to true, so the false check below
        // shows that the login cleared them.
        overworld.m_8606_(0, 6000, true, true);
        // The rule value object itself is kept, so each later get() sees whatever the listeners
        // last set.
        GameRules.BooleanValue weatherCycle = server.m_129900_().m_46170_(GameRules.f_46150_);
        // first is in TWILIGHT from the start, so its login should stop overworld weather and the
        // weather cycle.
        ServerPlayer first = new ServerPlayer(server.createLevel(TWILIGHT), ORE, ItemStack.f_41583_);
        ServerPlayer second = new ServerPlayer(overworld, ORE, ItemStack.f_41583_);

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(first));
        assertFalse(overworld.raining || overworld.thundering || weatherCycle.get());
        // second joins TWILIGHT before first logs out, so one twilight player remains and the
        // cycle stays off.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(second, TWILIGHT));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(first));
        assertFalse(weatherCycle.get());
        // With second back in the overworld, no player is left in TWILIGHT, so the cycle turns
        // back on.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(second, Level.f_46428_));
        assertTrue(weatherCycle.get());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(second, TWILIGHT));
        // second goes to TWILIGHT again, then a new player object with second's uuid respawns in
        // the overworld; the cycle must remain on afterwards.
        ServerPlayer respawned = new ServerPlayer(overworld, ORE, ItemStack.f_41583_);
        respawned.uuid = second.uuid;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
        assertTrue(weatherCycle.get());
    }

    @Test
    void mapOverlayPacketAddsAndRemovesStage() {
        ServerPlayer player = new ServerPlayer(new Level(Level.f_46428_, false), ORE, ItemStack.f_41583_);
        // receiveFromClient delivers the packet as if player sent it; true should add the
        // ftbchunks_mapping stage and false should remove it.
        NetworkHandler.getChannel().receiveFromClient(player, new NetworkHandler.MapOverlayStagePacket(true));
        assertTrue(Stages.get(player).has("ftbchunks_mapping"));
        NetworkHandler.getChannel().receiveFromClient(player, new NetworkHandler.MapOverlayStagePacket(false));
        assertFalse(Stages.get(player).has("ftbchunks_mapping"));
    }
}
