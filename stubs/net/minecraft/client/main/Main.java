// Example host standing in for the game and its loader; not shipped.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.VertexBuffer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.sylafen.skylish.Config;
import net.sylafen.skylish.Skylish;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Unlike the game's entry point, which starts the client, this class only feeds the mod config
 * text and single render events.
 */
public class Main {
    static final IEventBus MOD_BUS = BusBuilder.builder().build();
    static final ModContainer CONTAINER = new ModContainer();

    // The game bus is static, so the mod starts once.
    static {
        (Config.class.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(Config.class);
        new Skylish(MOD_BUS, CONTAINER);
    }

    public static void loadConfig(String text) throws IOException {
        CONTAINER.clientConfig.load(text);
        MOD_BUS.post(new ModConfigEvent());
    }

    public static List<VertexBuffer.Draw> renderFrame(float timeOfDay, float starBrightness) {
        Minecraft.getInstance().level = new ClientLevel(timeOfDay, starBrightness);
        VertexBuffer.DRAWS.clear();
        // Each frame gets identity matrices and a partial tick of 0, where the game passes its
        // camera matrices and a real partial tick.
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, new Matrix4f(), new Matrix4f(), runsNormally -> 0.0f));
        return VertexBuffer.DRAWS;
    }

    // Arguments: config files, and T:B frames at time of day T and star brightness B.
    public static void main(String[] args) throws IOException {
        for (String arg : args) {
            String[] frame = arg.split(":");
            if (frame.length == 1) {
                loadConfig(Files.readString(Path.of(arg)));
            } else if (renderFrame(Float.parseFloat(frame[0]), Float.parseFloat(frame[1])).isEmpty()) {
                System.out.println(arg + ": nothing drawn");
            } else {
                VertexBuffer.Draw draw = VertexBuffer.DRAWS.get(0);
                Vector3f first = draw.modelView().transformPosition(new Vector3f(draw.mesh().vertices().get(0)));
                System.out.printf("%s: %d stars drawn, shader alpha %.2f, first at (%.0f, %.0f, %.0f)%n",
                        arg, draw.mesh().vertices().size() / 4, draw.shaderColor()[3], first.x, first.y, first.z);
            }
        }
    }
}
