// Game stand-in; not shipped.
package net.minecraft.client.multiplayer;

/**
 * Both getters ignore the partial tick and return stored numbers, where the game derives them from
 * world time.
 */
public record ClientLevel(float timeOfDay, float starBrightness) {
    public float getTimeOfDay(float partialTick) { return timeOfDay; }
    public float getStarBrightness(float partialTick) { return starBrightness; }
}
