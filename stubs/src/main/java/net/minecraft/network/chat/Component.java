// Stand-in for Minecraft 1.20.1's Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    protected final String text;
    protected ChatFormatting style;

    protected Component(String text) {
        this.text = text;
    }

    public static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    public String getString() {
        return text;
    }

    /**
     * Returns the single ChatFormatting that was set, not a Style as in Minecraft.
     */
    public ChatFormatting getStyle() {
        return style;
    }
}
