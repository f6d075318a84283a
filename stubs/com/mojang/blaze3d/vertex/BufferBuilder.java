// Game stand-in; not shipped.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    // Each vertex is x, y, z, r, g, b, a.
    private final List<float[]> vertices = new ArrayList<>();

    public VertexConsumer addVertex(float x, float y, float z) {
        vertices.add(new float[] {x, y, z, 1, 1, 1, 1});
        return this;
    }

    public VertexConsumer setColor(float r, float g, float b, float a) {
        System.arraycopy(new float[] {r, g, b, a}, 0, vertices.get(vertices.size() - 1), 3, 4);
        return this;
    }

    public MeshData build() { return vertices.isEmpty() ? null : new MeshData(vertices); }
}
