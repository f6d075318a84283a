/*
 * Registers the mod's client config spec with its container, then passes the mod event bus to
 * client setup.
 */
package net.sylafen.skylish;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("skylish")
public class Skylish {
    public Skylish(final IEventBus modEventBus, final ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
        ClientSetup.init(modEventBus);
    }
}
