// Stand-in for Forge's ForgeConfigSpec, kept in a TOML file through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.File;

public class ForgeConfigSpec {
    private final CommentedConfig defaults = CommentedConfig.inMemory();
    private CommentedFileConfig config;

    public void load(File file) {
        file.getAbsoluteFile().getParentFile().mkdirs();
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        for (CommentedConfig.Entry entry : defaults.entrySet()) {
            // Only missing keys are added here; Forge also corrects values of the wrong type and
            // drops keys the spec lacks.
            if (!config.contains(entry.getKey())) {
                config.set(entry.getKey(), entry.getValue());
                config.setComment(entry.getKey(), entry.getComment());
            }
        }
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = " " + comment;
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            spec.defaults.set(path, defaultValue);
            spec.defaults.setComment(path, comment);
            comment = null;
            return spec.new ConfigValue<>(path);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public class ConfigValue<T> {
        private final String path;

        private ConfigValue(String path) { this.path = path; }

        /**
         * Reading before load throws NullPointerException here; Forge throws
         * IllegalStateException.
         */
        public T get() { return config.get(path); }

        public void set(T value) { config.set(path, value); }
    }
}
