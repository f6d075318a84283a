// Game stand-in; not shipped.
package net.minecraft.client.renderer;

public class ShaderInstance {}
