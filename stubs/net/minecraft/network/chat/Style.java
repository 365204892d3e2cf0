// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color) {
    public static final Style EMPTY = new Style(null);

    /**
     * Replaces the whole style with this format as colour; Minecraft keeps the other fields.
     */
    public Style m_131140_(ChatFormatting format) { return new Style(format); }
}
