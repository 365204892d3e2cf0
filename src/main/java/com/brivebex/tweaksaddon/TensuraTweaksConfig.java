/*
 * Declares the COMMON Forge config spec with two switches read by the mob protection handlers:
 * mobProtectionEnabled, default true, and mobProtectionDebug, default false.
 */
package com.brivebex.tweaksaddon;

import net.minecraftforge.common.ForgeConfigSpec;

public class TensuraTweaksConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.ConfigValue<Boolean> MOB_PROTECTION_ENABLED;
    public static final ForgeConfigSpec.ConfigValue<Boolean> MOB_PROTECTION_DEBUG;

    static {
        BUILDER.comment("General settings for TensuraTweaks");

        MOB_PROTECTION_ENABLED = BUILDER
                .comment("Enable or disable the mob protection system")
                .define("mobProtectionEnabled", true);

        MOB_PROTECTION_DEBUG = BUILDER
                .comment("Enable or disable debug mode for Mob Protection")
                .define("mobProtectionDebug", false);
    }

    /**
     * SPEC must stay below the static block, because static initializers run in textual order and
     * building earlier would produce a spec with neither value defined.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
