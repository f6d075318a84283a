/*
 * Draws a star field as quads placed at distance 100 along each star's direction and baked into
 * one static vertex buffer. renderStars builds the buffer on its first call and again after reload
 * clears the flag. Each frame it then fades the stars by the level's star brightness and turns
 * them with the time of day. Size and cutoff are baked in at build time, while the brightness
 * multiplier is read every frame.
 */
package net.sylafen.skylish;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.MeshData;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class SkylishSkyRenderer {
    private static VertexBuffer starBuffer;
    /**
     * Written by reload off the render thread and read by renderStars on it, hence volatile.
     */
    private static volatile boolean initialized = false;
    private static boolean empty;

    private static void init() {
        if (initialized) return;
        // Config events come off the render thread, so the old buffer is freed here.
        if (starBuffer != null) starBuffer.close();

        List<Star> stars = StarLoader.loadStars();
        starBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);

        Tesselator tesselator = Tesselator.getInstance();
        MeshData meshData = buildStars(tesselator, stars);
        // A cutoff that keeps no star leaves no mesh, and the empty buffer is never drawn.
        empty = meshData == null;
        if (!empty) {
            starBuffer.bind();
            starBuffer.upload(meshData);
            VertexBuffer.unbind();
        }

        initialized = true;
    }

    private static MeshData buildStars(Tesselator tesselator, List<Star> stars) {
        BufferBuilder bufferBuilder = tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);

        for (Star star : stars) {
            Vector3f pos = star.getPosition();
            Vector3f color = star.getColor();
            float brightness = star.getBrightness();

            // Stars with a higher magnitude than the cutoff get no quad, so with the default 6.0 a
            // magnitude 6.5 star is dropped.
            if (star.mag() > Config.magnitudeCutoff) {
                continue;
            }

            // This is the half-width of the quad. Brightness lies between 0.1 and 1, so at
            // multiplier 1 a magnitude 1 star gets 0.25+0.1=0.35 and the faintest get 0.125.
            float size = (0.25f * brightness + 0.1f) * (float) Config.starSizeMultiplier;
            float dist = 100.0f;

            drawStar(bufferBuilder, pos, size, dist, color, brightness);
        }

        return bufferBuilder.build();
    }

    private static void drawStar(VertexConsumer consumer, Vector3f pos, float size, float dist, Vector3f color, float brightness) {
        Vector3f up = new Vector3f(0.0f, 1.0f, 0.0f);
        // When pos is almost parallel to the default up, their cross product shrinks toward zero
        // and normalizes badly, so x is used as up instead.
        if (Math.abs(pos.y) > 0.9f) {
            up.set(1.0f, 0.0f, 0.0f);
        }
        Vector3f right = new Vector3f();
        // The cross product goes into right and leaves pos unchanged. The cross product on the
        // next line rebuilds up, so right and up form a perpendicular pair across the star's
        // direction.
        pos.cross(up, right).normalize();

        up.set(right).cross(pos).normalize();

        float x = pos.x * dist;
        float y = pos.y * dist;
        float z = pos.z * dist;

        float r = color.x;
        float g = color.y;
        float b = color.z;

        // The four corners go around the square in order, each offset by plus or minus size along
        // right and up. Vertex alpha carries the per-star brightness.
        consumer.addVertex(x - right.x * size - up.x * size, y - right.y * size - up.y * size, z - right.z * size - up.z * size).setColor(r, g, b, brightness);
        consumer.addVertex(x + right.x * size - up.x * size, y + right.y * size - up.y * size, z + right.z * size - up.z * size).setColor(r, g, b, brightness);
        consumer.addVertex(x + right.x * size + up.x * size, y + right.y * size + up.y * size, z + right.z * size + up.z * size).setColor(r, g, b, brightness);
        consumer.addVertex(x - right.x * size + up.x * size, y - right.y * size + up.y * size, z - right.z * size + up.z * size).setColor(r, g, b, brightness);
    }

    public static void renderStars(Matrix4f modelViewMatrix, Matrix4f projectionMatrix, float partialTick, ClientLevel level) {
        if (!initialized) {
            init();
        }

        // At zero or below nothing is drawn.
        float starBrightness = level.getStarBrightness(partialTick) * (float) Config.starBrightnessMultiplier;
        if (starBrightness > 0.0f && !empty) {
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.disableCull();

            RenderSystem.setShader(GameRenderer::getPositionColorShader);
            // The shader color's alpha multiplies each vertex alpha, so a star of brightness 0.5
            // under a level value of 0.4 ends at 0.2.
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, starBrightness);

            // The matrix is copied so the rotations below leave the event's own matrix untouched.
            Matrix4f starMatrix = new Matrix4f(modelViewMatrix);

            // Align the "sky" with the stars
            starMatrix.rotate(Axis.YP.rotationDegrees(-90.0f));

            // Rotate the sky to simulate time of day
            starMatrix.rotate(Axis.XP.rotationDegrees(level.getTimeOfDay(partialTick) * 360.0f));

            starBuffer.bind();
            starBuffer.drawWithShader(starMatrix, projectionMatrix, RenderSystem.getShader());
            VertexBuffer.unbind();

            RenderSystem.enableCull();
            RenderSystem.disableBlend();
        }
    }

    public static void reload() {
        // The next render frees the GPU buffer and rebuilds it.
        initialized = false;
    }
}
