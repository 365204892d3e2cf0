/*
 * Tags living entities as they join a level so that their persistent data mirrors the protection
 * list. The no_skill_plunder flag is set for listed types and removed from types that are no
 * longer listed. Nothing is touched while protection is disabled.
 */
package com.brivebex.tweaksaddon.handler.mob;

import com.brivebex.tweaksaddon.TensuraTweaksConfig;
import com.brivebex.tweaksaddon.config.mob.MobProtectionConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobProtectionHandler {

    private static final String NO_SKILL_PLUNDER_TAG = "no_skill_plunder";

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (!TensuraTweaksConfig.MOB_PROTECTION_ENABLED.get()) return;

        if (!(event.getEntity() instanceof LivingEntity living)) {
            return;
        }

        ResourceLocation key = EntityType.m_20613_(living.m_6095_());

        boolean shouldProtect = key != null && MobProtectionConfig.isProtectedMob(key.toString());

        // Data is only written when the flag disagrees with the list. An entity keeps its old flag
        // until it joins a level again, for example after a reload removes its type.
        if (shouldProtect && !living.getPersistentData().m_128471_(NO_SKILL_PLUNDER_TAG)) {
            living.getPersistentData().m_128379_(NO_SKILL_PLUNDER_TAG, true);
        } else if (!shouldProtect && living.getPersistentData().m_128471_(NO_SKILL_PLUNDER_TAG)) {
            living.getPersistentData().m_128473_(NO_SKILL_PLUNDER_TAG);
        }
    }
}
