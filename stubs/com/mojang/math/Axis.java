// Stand-in for Mojang's Axis.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis YP = r -> new Quaternionf().rotationY(r);
    Quaternionf rotation(float radians);
    default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
