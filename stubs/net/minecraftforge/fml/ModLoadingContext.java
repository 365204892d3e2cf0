// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static ModLoadingContext get() {
        return new ModLoadingContext();
    }

    // Loads the spec from config/<mod id>-<type>.toml, the mod id taken from the calling @Mod class.
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Mod mod = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass().getAnnotation(Mod.class);
        spec.load(new File("config", mod.value() + "-" + type.name().toLowerCase() + ".toml"));
    }
}
