package net.sylafen.skylish;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;

public class ClientSetup {
    /** Hooks the stars into the game bus, right after the sky; nothing goes on the mod bus. */
    public static void init(final IEventBus modEventBus) {
        NeoForge.EVENT_BUS.addListener(RenderLevelStageEvent.class, event -> {
            if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY) {
                SkylishSkyRenderer.renderStars(event.getModelViewMatrix(), event.getProjectionMatrix(),
                        event.getPartialTick().getGameTimeDeltaPartialTick(false), Minecraft.getInstance().level);
            }
        });
    }
}
