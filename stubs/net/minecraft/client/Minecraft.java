// Game stand-in; not shipped.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    /**
     * Built at class load with no game behind it, and holds nothing but the level field.
     */
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel level;

    public static Minecraft getInstance() { return INSTANCE; }
}
