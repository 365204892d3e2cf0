/*
 * Registers a Brigadier node trtw with a reload child that reloads every .json file in
 * config/tensura-tweaks through MobProtectionConfig.loadConfig. Files load one after another, and
 * each failure is collected by name so the remaining files still load. A single summary message
 * then goes to the command source.
 */
package com.brivebex.tweaksaddon.command;

import com.google.gson.JsonParseException;
import com.mojang.brigadier.CommandDispatcher;
import com.brivebex.tweaksaddon.config.mob.MobProtectionConfig;
import com.brivebex.tweaksaddon.util.Lang;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReloadConfigCommand {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final String CONFIG_FOLDER = "config/tensura-tweaks";

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        var cmd = Commands.m_82127_("trtw")
                .then(Commands.m_82127_("reload")
                        .requires(source -> source.m_6761_(2))
                        .executes(context -> {
                            File folder = new File(CONFIG_FOLDER);
                            // If the folder is missing and cannot be created, the command reports
                            // through m_81352_ and stops, still returning 1.
                            if (!folder.exists() && !folder.mkdirs()) {
                                context.getSource().m_81352_(Lang.trans("tensuratweaks.config.folder_create_fail"));
                                return 1;
                            }

                            // Only names ending in .json are kept. listFiles returns null when the
                            // path is not a readable directory, and that case is reported the same
                            // way as an empty folder.
                            File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
                            if (files == null || files.length == 0) {
                                context.getSource().m_81354_(Lang.trans("tensuratweaks.config.no_files_found"), false);
                                return 1;
                            }

                            List<String> failedFiles = new ArrayList<>();

                            // Each successful load replaces MobProtectionConfig.PROTECTED_MOBS, so
                            // with two JSON files the list ends up as the one loaded last, and
                            // File.listFiles guarantees no order.
                            for (File file : files) {
                                try {
                                    LOGGER.info("[TensuraTweaks] Reloading config: " + file.getAbsolutePath());
                                    MobProtectionConfig.loadConfig(file);
                                } catch (IOException | JsonParseException e) {
                                    failedFiles.add(file.getName());
                                    LOGGER.error("[TensuraTweaks] Failed to reload: " + file.getName(), e);
                                }
                            }

                            if (failedFiles.isEmpty()) {
                                context.getSource().m_81354_(Lang.trans("tensuratweaks.config.reload_success"), true);
                            } else {
                                // Failed names are joined with a comma and a space, so a.json and
                                // b.json give "a.json, b.json" as the argument to reload_fail.
                                context.getSource().m_81352_(Lang.trans("tensuratweaks.config.reload_fail", String.join(", ", failedFiles)));
                            }

                            // Returns 1 on every path, including failures, which are reported only
                            // through messages.
                            return 1;
                        }));

        dispatcher.register(cmd);
    }


}
