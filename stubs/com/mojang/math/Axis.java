// Game stand-in; not shipped.
package com.mojang.math;

import org.joml.Quaternionf;

/**
 * Only positive X and Y exist here; the game also defines Z and negative axes.
 */
public interface Axis {
    Axis XP = degrees -> new Quaternionf().rotationX((float) Math.toRadians(degrees));
    Axis YP = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees));

    Quaternionf rotationDegrees(float degrees);
}
