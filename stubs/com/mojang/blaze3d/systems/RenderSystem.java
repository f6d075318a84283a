// Game stand-in; not shipped.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
    public static boolean blend, cull = true;
    public static float[] shaderColor = {1, 1, 1, 1};
    private static ShaderInstance shader;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() {}
    public static void enableCull() { cull = true; }
    public static void disableCull() { cull = false; }
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier.get(); }
    public static ShaderInstance getShader() { return shader; }
    /**
     * Stores a new array on each call, where the game overwrites one shared colour array in place.
     */
    public static void setShaderColor(float r, float g, float b, float a) { shaderColor = new float[] {r, g, b, a}; }
}
