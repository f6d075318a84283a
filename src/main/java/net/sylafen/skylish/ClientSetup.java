package net.sylafen.skylish;

import net.neoforged.bus.api.IEventBus;

public class ClientSetup {
    /**
     * Takes the mod event bus but registers no listeners on it.
     */
    public static void init(final IEventBus modEventBus) {}
}
