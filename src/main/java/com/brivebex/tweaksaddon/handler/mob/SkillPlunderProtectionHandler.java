/*
 * Cancels SkillPlunderEvent when a living target's type is on the protection list or the target
 * carries the no_skill_plunder flag written by MobProtectionHandler. With debug on, each blocked
 * attempt is printed to the console and sent as a red message ending in the gold mob ID to players
 * passing the m_11303_ check.
 */
package com.brivebex.tweaksaddon.handler.mob;

import com.github.manasmods.tensura.event.SkillPlunderEvent;
import com.brivebex.tweaksaddon.TensuraTweaksConfig;
import com.brivebex.tweaksaddon.config.mob.MobProtectionConfig;
import com.brivebex.tweaksaddon.util.Lang;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkillPlunderProtectionHandler {
    private static final String NO_SKILL_PLUNDER_TAG = "no_skill_plunder";

    public static void init() {
        MinecraftForge.EVENT_BUS.register(SkillPlunderProtectionHandler.class);
    }

    @SubscribeEvent
    public static void onSkillPlunder(SkillPlunderEvent event) {
        if (!TensuraTweaksConfig.MOB_PROTECTION_ENABLED.get()) return;

        if (!(event.getTarget() instanceof LivingEntity target)) {
            return;
        }

        ResourceLocation key = EntityType.m_20613_(target.m_6095_());

        // The flag keeps a tagged entity blocked after a reload drops its type, until it rejoins.
        // The list check covers entities that joined before their type was added or while
        // protection was off.
        boolean blocked = target.getPersistentData().m_128471_(NO_SKILL_PLUNDER_TAG) ||
                (key != null && MobProtectionConfig.isProtectedMob(key.toString()));

        if (blocked) {
            event.setCanceled(true);

            // Debug output needs a registry key, because both messages carry the mob ID.
            if (TensuraTweaksConfig.MOB_PROTECTION_DEBUG.get() && key != null) {
                String mobId = key.toString();
                System.out.println(Lang.trans("tensuratweaks.debug.skill_blocked_console", mobId).getString());

                MinecraftServer server = target.m_9236_().m_7654_();
                // When no server is returned, only the console line is written.
                if (server != null) {
                    for (ServerPlayer player : server.m_6846_().m_11314_()) {
                        if (server.m_6846_().m_11303_(player.m_36316_())) {
                            MutableComponent message = Lang.trans("tensuratweaks.debug.skill_blocked_chat", mobId).m_6881_();
                            message.m_6270_(message.m_7383_().m_131140_(ChatFormatting.RED));
                            message.m_7220_(Component.m_237113_(mobId).m_130940_(ChatFormatting.GOLD));
                            player.m_213846_(message);
                        }
                    }
                }
            }
        }
    }
}
