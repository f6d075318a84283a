// Game stand-in; not shipped.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance getPositionColorShader() { return new ShaderInstance(); }
}
