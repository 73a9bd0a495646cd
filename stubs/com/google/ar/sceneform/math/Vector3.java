// Stand-in for Sceneform's math.Vector3 (Sceneform is an archived native 3D library, not on the
// registries): a vector of three floats.
package com.google.ar.sceneform.math;

public class Vector3 {

    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 zero() {
        return new Vector3();
    }

    @Override
    public String toString() {
        return "[x=" + x + ", y=" + y + ", z=" + z + "]";
    }
}
