package net.sylafen.skylish;

import static net.minecraft.client.main.Main.loadConfig;
import static net.minecraft.client.main.Main.renderFrame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexBuffer;

import org.joml.Vector3f;
import org.junit.Test;

public class SkylishTest {
    private static void assertVector(float x, float y, float z, Vector3f actual) {
        assertTrue(actual.equals(new Vector3f(x, y, z), 1e-5f));
    }

    @Test
    public void frameDrawsTheConfiguredStarsTurnedByTimeAndFadedBySky() throws Exception {
        loadConfig("magnitudeCutoff = 1.0\nstarBrightnessMultiplier = 2\n");
        var draws = renderFrame(0.25f, 0.3f);

        assertEquals(1, draws.size());
        // 16 of the 29 catalog stars are of magnitude 1.0 or brighter.
        assertEquals(16 * 4, draws.get(0).mesh().vertices().size());
        assertEquals(0.6f, draws.get(0).shaderColor()[3], 1e-6f);
        // A quarter day turns the vernal equinox (+Z) straight down.
        assertVector(0, -1, 0, draws.get(0).modelView().transformDirection(new Vector3f(0, 0, 1)));
        assertTrue(RenderSystem.cull && !RenderSystem.blend);

        // A dark sky draws nothing and sets no shader colour.
        float[] shaderColor = RenderSystem.shaderColor;
        assertTrue(renderFrame(0.5f, 0.0f).isEmpty());
        assertSame(shaderColor, RenderSystem.shaderColor);
    }

    @Test
    public void newCutoffClosesTheBufferAndRebuildsIt() throws Exception {
        loadConfig("magnitudeCutoff = 1.0\n");
        VertexBuffer old = renderFrame(0, 1).get(0).buffer();
        // Only the next frame frees the old buffer.
        loadConfig("magnitudeCutoff = 10.0\n");
        assertNotNull(old.mesh);
        var vertices = renderFrame(0, 1).get(0).mesh().vertices();
        assertNull(old.mesh);
        assertEquals(29 * 4, vertices.size());
        // Stars near ra 6h, as Betelgeuse, take drawStar's other axis.
        assertTrue(vertices.stream().allMatch(v -> Float.isFinite(v[0] + v[1] + v[2])));

        // A cutoff that keeps no star builds no mesh.
        loadConfig("magnitudeCutoff = -1.5\n");
        assertTrue(renderFrame(0, 1).isEmpty());
    }

    @Test
    public void starsLoadInTheirColumnsAndFollowTheDocumentedScales() {
        var stars = StarLoader.loadStars();
        assertEquals(29, stars.size());
        assertEquals(new Star("Sirius", 6.75f, -16.72f, -1.46f, 0), stars.get(0));
        assertVector(1, 0, 0, new Star("", 0, 90, 0, 0).getPosition());
        assertVector(0, 1, 0, new Star("", 6, 0, 0, 0).getPosition());
        assertEquals(1.0f, new Star("", 0, 0, 1, 0).getBrightness(), 1e-6f);
        assertEquals(0.1f, new Star("", 0, 0, 7, 0).getBrightness(), 1e-6f);
        assertVector(0.8f, 0.8f, 1.0f, new Star("", 0, 0, 0, -0.4f).getColor());
    }
}
