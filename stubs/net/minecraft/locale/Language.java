// Stand-in for Minecraft's language table, loaded from a lang JSON resource.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TABLE = new HashMap<>();

    public static void load(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            TABLE.putAll(new Gson().fromJson(reader, Map.class));
        }
    }

    public static String get(String key) {
        return TABLE.getOrDefault(key, key);
    }
}
