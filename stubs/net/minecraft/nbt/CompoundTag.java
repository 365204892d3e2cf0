// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds only booleans, unlike Minecraft's tag, which holds any tag type.
     */
    private final Map<String, Boolean> entries = new HashMap<>();

    public boolean m_128471_(String key) { return entries.getOrDefault(key, false); }

    public void m_128379_(String key, boolean value) { entries.put(key, value); }

    public void m_128473_(String key) { entries.remove(key); }
}
