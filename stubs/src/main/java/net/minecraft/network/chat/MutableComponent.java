// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
    MutableComponent(String text) {
        super(text);
    }

    /**
     * Replaces the formatting; Minecraft merges it into the existing Style.
     */
    public MutableComponent m_130940_(ChatFormatting formatting) {
        style = formatting;
        return this;
    }
}
