// Stand-in for Minecraft 1.20.1's FriendlyByteBuf.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
    private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

    public void writeBoolean(boolean value) {
        bytes.add((byte) (value ? 1 : 0));
    }

    public boolean readBoolean() {
        // On an empty buffer this throws NoSuchElementException, not Netty's
        // IndexOutOfBoundsException.
        return bytes.remove() != 0;
    }
}
