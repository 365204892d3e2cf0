/*
 * Holds the in-memory list of mob IDs protected from Skill Plunder and fills it from JSON with
 * Gson. loadConfig parses an existing file, or else writes a pretty-printed default and uses its
 * empty list. isProtectedMob is the lookup both handlers share.
 */
package com.brivebex.tweaksaddon.config.mob;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MobProtectionConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public static List<String> PROTECTED_MOBS = new ArrayList<>();

    private static class ConfigData {
        public String description = "List of mobs protected from Skill Plunder. Use IDs in the format 'namespace:mob_id'.";
        public List<String> protected_mobs = new ArrayList<>();
    }

    public static void loadConfig(File file) throws IOException {
        if (!file.exists()) {
            saveDefaultConfig(file);
            return;
        }

        try (FileReader reader = new FileReader(file)) {
            ConfigData data = GSON.fromJson(reader, ConfigData.class);

            // fromJson returns null for an empty file, and protected_mobs is null when the JSON
            // sets it to null. Both cases reset the list to empty.
            if (data != null && data.protected_mobs != null) {
                PROTECTED_MOBS = data.protected_mobs;
            } else {
                PROTECTED_MOBS = new ArrayList<>();
            }
        }
    }

    private static void saveDefaultConfig(File file) throws IOException {
        ConfigData data = new ConfigData();

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(data, writer);
        }

        PROTECTED_MOBS = data.protected_mobs;
    }

    public static boolean isProtectedMob(String mobId) {
        // Only the query is lowercased: "Minecraft:Zombie" is looked up as "minecraft:zombie"
        // against the entries exactly as stored.
        return PROTECTED_MOBS.contains(mobId.toLowerCase());
    }
}
