/*
 * Bootstraps the mod. The constructor registers this instance on the Forge event bus, registers
 * the COMMON spec from TensuraTweaksConfig, makes sure config/tensura-tweaks exists and loads
 * MobProtectionList.json into MobProtectionConfig. Because the instance is on the bus,
 * onRegisterCommands receives each RegisterCommandsEvent and adds the reload command.
 */
package com.brivebex.tweaksaddon;

import com.brivebex.tweaksaddon.command.ReloadConfigCommand;
import com.brivebex.tweaksaddon.config.mob.MobProtectionConfig;
import com.brivebex.tweaksaddon.util.Lang;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(TensuraTweaks.MODID)
public class TensuraTweaks {
    public static final String MODID = "tensuratweaks";
    public static final String VERSION = "1.0.0-beta";
    private static final String CONFIG_FOLDER = "config/tensura-tweaks";

    public TensuraTweaks() {
        MinecraftForge.EVENT_BUS.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TensuraTweaksConfig.SPEC);

        File folder = new File(CONFIG_FOLDER);
        // mkdirs is only tried when the folder is missing. A failure is reported, but loading
        // still goes on, and saveDefaultConfig tries to create the parent again.
        if (!folder.exists() && !folder.mkdirs()) {
            System.err.println(Lang.trans("tensuratweaks.config.folder_create_fail").getString());
        }

        // === LOAD MOB PROTECTION CONFIG ===
        File mobProtectionFile = new File(folder, "MobProtectionList.json");
        try {
            MobProtectionConfig.loadConfig(mobProtectionFile);
            System.out.println(Lang.trans("tensuratweaks.config.loaded", mobProtectionFile.getName()).getString());
        } catch (Exception e) {
            System.err.println(Lang.trans("tensuratweaks.config.load_error", mobProtectionFile.getName()).getString());
            e.printStackTrace();
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        ReloadConfigCommand.register(event.getDispatcher());
    }
}
