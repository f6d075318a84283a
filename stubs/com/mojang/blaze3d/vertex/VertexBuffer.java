// Game stand-in; not shipped.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.ShaderInstance;

import org.joml.Matrix4f;

public class VertexBuffer {
    public enum Usage { STATIC }

    public record Draw(VertexBuffer buffer, MeshData mesh, Matrix4f modelView, float[] shaderColor) {}

    public static final List<Draw> DRAWS = new ArrayList<>();

    // What was uploaded; null once closed.
    public MeshData mesh;

    public VertexBuffer(Usage usage) {}
    public void bind() {}
    public static void unbind() {}
    public void upload(MeshData meshData) { mesh = new MeshData(List.copyOf(meshData.vertices())); }
    public void close() { mesh = null; }

    public void drawWithShader(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) {
        // Records the draw instead of issuing it, keeping a copy of the matrix but RenderSystem's
        // current colour array itself.
        DRAWS.add(new Draw(this, mesh, new Matrix4f(modelView), RenderSystem.shaderColor));
    }
}
