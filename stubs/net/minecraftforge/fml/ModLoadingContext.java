// Stand-in for Forge's ModLoadingContext: config/<id of the calling @Mod>-<type>.toml.
package net.minecraftforge.fml;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Finds the mod id from the calling class's Mod annotation here; Forge uses the mod being
        // loaded.
        Mod mod = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass().getAnnotation(Mod.class);
        spec.load(new File("config", mod.value() + "-" + type.name().toLowerCase() + ".toml"));
    }
}
