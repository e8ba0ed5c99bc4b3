/*
 * Builds the mod's common Forge config once, in a static block, and keeps both halves of the pair.
 * COMMON_SPEC is what gets registered with Forge. COMMON holds the live values that other code
 * reads. The Builder's configure call constructs Common with the builder itself, so each define
 * made in Common's constructor becomes an entry of the returned spec.
 */
package me.lanvolin.skymccore;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
    public static final Common COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    static {
        Pair<Common, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(Common::new);
        COMMON = pair.getLeft();
        COMMON_SPEC = pair.getRight();
    }

    public static class Common {
        public final ForgeConfigSpec.ConfigValue<String> diamondPortalMessage;

        Common(ForgeConfigSpec.Builder builder) {
            diamondPortalMessage = builder
                    .comment("Message sent to a player who tosses a diamond at a valid Twilight Forest portal pool")
                    .define("diamondPortalMessage", "The Twilight Forest portal cannot be opened.");
        }
    }
}
