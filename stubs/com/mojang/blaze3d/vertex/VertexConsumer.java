// Game stand-in; not shipped.
package com.mojang.blaze3d.vertex;

/**
 * Declares just two of the game interface's many vertex methods.
 */
public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setColor(float r, float g, float b, float a);
}
