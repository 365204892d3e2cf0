// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public class EntityType<T extends Entity> {
    private final ResourceLocation key;

    public EntityType(ResourceLocation key) { this.key = key; }

    public static ResourceLocation m_20613_(EntityType<?> type) { return type.key; }
}
