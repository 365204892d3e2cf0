// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }

    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

    String getString();

    MutableComponent m_6881_();
}
