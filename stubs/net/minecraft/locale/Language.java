// Stand-in for Minecraft's language table, loaded from a lang JSON resource.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class Language {
    private static final Map<String, String> TABLE = new HashMap<>();

    public static void load(String resource) {
        try (Scanner in = new Scanner(Language.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            TABLE.putAll(new Gson().fromJson(in.useDelimiter("\\A").next(), Map.class));
        }
    }

    public static String get(String key) { return TABLE.getOrDefault(key, key); }
}
