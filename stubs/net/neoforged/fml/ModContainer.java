// Loader stand-in; not shipped.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    public ModConfigSpec clientConfig;

    /**
     * Ignores the type and only keeps the spec, where the loader also builds and loads a config
     * file for it.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { clientConfig = spec; }
}
