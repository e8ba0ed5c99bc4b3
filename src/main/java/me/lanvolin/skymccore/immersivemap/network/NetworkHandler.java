/*
 * Creates a Forge SimpleChannel that carries one message type, MapOverlayStagePacket, which sends
 * a single boolean from the client to the server. On the server the handler adds the KubeJS stage
 * "ftbchunks_mapping" to the sender when the flag is true and removes it when it is false.
 * register must run before getChannel is used, because CHANNEL stays null until then.
 */
package me.lanvolin.skymccore.immersivemap.network;

import dev.latvian.mods.kubejs.stages.Stages;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {

    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel CHANNEL;
    /**
     * Gives each registered message the next id in order; the only message here gets 0.
     */
    private static int id = 0;

    public static void register() {
        // Both sides accept only a peer whose protocol string equals "1".
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("skymc", "channel"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        CHANNEL.registerMessage(
                id++,
                MapOverlayStagePacket.class,
                MapOverlayStagePacket::encode,
                MapOverlayStagePacket::decode,
                MapOverlayStagePacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER)
        );
    }

    public static SimpleChannel getChannel() {
        return CHANNEL;
    }

    public static class MapOverlayStagePacket {
        private final boolean visible;

        public MapOverlayStagePacket(boolean visible) {
            this.visible = visible;
        }

        /**
         * Writes exactly one boolean, which decode reads back in the same order.
         */
        public static void encode(MapOverlayStagePacket pkt, FriendlyByteBuf buf) {
            buf.writeBoolean(pkt.visible);
        }

        public static MapOverlayStagePacket decode(FriendlyByteBuf buf) {
            return new MapOverlayStagePacket(buf.readBoolean());
        }

        public static void handle(MapOverlayStagePacket pkt, Supplier<NetworkEvent.Context> ctxSupplier) {
            NetworkEvent.Context ctx = ctxSupplier.get();
            // The stage change is queued on the main server thread rather than done on the network
            // thread.
            ctx.enqueueWork(() -> {
                ServerPlayer player = ctx.getSender();
                // With no sender to attach a stage to, the packet has no effect.
                if (player != null) {
                    if (pkt.visible) {
                        Stages.get(player).add("ftbchunks_mapping");
                    } else {
                        Stages.get(player).remove("ftbchunks_mapping");
                    }
                }
            });
            // The packet is marked handled right away, before the queued work has run.
            ctx.setPacketHandled(true);
        }
    }
}
