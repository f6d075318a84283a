package net.sylafen.skylish;

import org.joml.Vector3f;

/**
 * ra is in hours and dec is in degrees, as getPosition converts them.
 */
public record Star(String name, float ra, float dec, float mag, float ci) {

    public Vector3f getPosition() {
        // Convert RA to radians
        float raRad = (float) Math.toRadians(ra * 15.0); // Hours to degrees
        // Dec is in degrees
        float decRad = (float) Math.toRadians(dec); 

        // X-axis: North Celestial Pole
        // Y-axis: RA 6h
        // Z-axis: Vernal Equinox (RA 0h)
        
        float x = (float) Math.sin(decRad);
        // The result is always a unit vector, which drawStar relies on.
        float y = (float) (Math.cos(decRad) * Math.sin(raRad));
        float z = (float) (Math.cos(decRad) * Math.cos(raRad));
        
        return new Vector3f(x, y, z);
    }

    public float getBrightness() {
        // Mag 7 is very faint, Mag 1 is very bright.
        // Using a simple linear scale.
        float b = (7.0f - mag) / 6.0f;
        // Mag 1 gives 1.0 and mag 4 gives 0.5. Mag 6.4 and above is clamped to 0.1.
        return Math.max(0.1f, Math.min(1.0f, b));
    }

    public Vector3f getColor() {
        // Normalize CI from approx -0.4 to 2.0
        float t = (ci + 0.4f) / 2.4f;
        // A ci of -0.4 gives (0.8, 0.8, 1.0) and 2.0 gives (1.0, 0.8, 0.8).
        t = Math.max(0.0f, Math.min(1.0f, t));
        
        // Simple mapping
        float r = 0.8f + 0.2f * t;
        // Green peaks at 1.0 when t is 0.5.
        float g = 0.8f + 0.2f * (1.0f - Math.abs(t - 0.5f) * 2.0f);
        float b = 0.8f + 0.2f * (1.0f - t);
        
        return new Vector3f(r, g, b);
    }
}
