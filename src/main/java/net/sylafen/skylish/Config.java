/*
 * Declares three range-checked double settings on one spec builder and exposes the built spec.
 * When a config event arrives, onLoad copies the values into public static fields that the star
 * renderer reads, then flags the star mesh for rebuilding so the new values take effect.
 */
package net.sylafen.skylish;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "skylish", bus = EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.DoubleValue STAR_SIZE_MULTIPLIER = BUILDER
            .comment("Multiplier for star size.")
            .defineInRange("starSizeMultiplier", 1.0, 0.1, 10.0);

    private static final ModConfigSpec.DoubleValue STAR_BRIGHTNESS_MULTIPLIER = BUILDER
            .comment("Multiplier for star brightness.")
            .defineInRange("starBrightnessMultiplier", 1.0, 0.1, 10.0);

    private static final ModConfigSpec.DoubleValue MAGNITUDE_CUTOFF = BUILDER
            .comment("Only stars brighter than this magnitude will be rendered. (Lower is brighter)")
            .defineInRange("magnitudeCutoff", 6.0, -1.5, 10.0);

    /**
     * Static initializers run in textual order, so the spec is built only after every define above
     * has registered on BUILDER.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * These hold 0.0 until onLoad first runs.
     */
    public static double starSizeMultiplier;
    public static double starBrightnessMultiplier;
    public static double magnitudeCutoff;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        starSizeMultiplier = STAR_SIZE_MULTIPLIER.get();
        starBrightnessMultiplier = STAR_BRIGHTNESS_MULTIPLIER.get();
        magnitudeCutoff = MAGNITUDE_CUTOFF.get();
        SkylishSkyRenderer.reload();
    }
}
