/*
 * Builds a Component from a lang key and format arguments through m_237110_.
 */
package com.brivebex.tweaksaddon.util;

import net.minecraft.network.chat.Component;

public class Lang {
    public static Component trans(String key, Object... args) {
        return Component.m_237110_(key, args);
    }
}
