// Stand-in for Sceneform's math.Quaternion (Sceneform is an archived native 3D library, not on the
// registries): a rotation as a quaternion (x, y, z imaginary, w real); the default is no rotation.
package com.google.ar.sceneform.math;

public class Quaternion {

    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() {
    }

    private Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * The rotation by the given angles in degrees about the X (pitch), Y (yaw) and Z (roll) axes,
     * right-handed, applied about Z first, then X, then Y.
     */
    public static Quaternion eulerAngles(Vector3 degrees) {
        Quaternion qx = axisAngle(1f, 0f, 0f, degrees.x);
        Quaternion qy = axisAngle(0f, 1f, 0f, degrees.y);
        Quaternion qz = axisAngle(0f, 0f, 1f, degrees.z);
        return product(qy, product(qx, qz));
    }

    /** Scales to unit length; false (and unchanged) when the length is zero. */
    public boolean normalize() {
        double length = Math.sqrt((double) x * x + (double) y * y + (double) z * z + (double) w * w);
        if (length == 0.0) {
            return false;
        }
        x /= length;
        y /= length;
        z /= length;
        w /= length;
        return true;
    }

    private static Quaternion axisAngle(float ax, float ay, float az, float degrees) {
        double half = Math.toRadians(degrees) / 2.0;
        float s = (float) Math.sin(half);
        return new Quaternion(ax * s, ay * s, az * s, (float) Math.cos(half));
    }

    /** The rotation b followed by the rotation a. */
    private static Quaternion product(Quaternion a, Quaternion b) {
        return new Quaternion(
                a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
                a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
                a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w,
                a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z);
    }

    @Override
    public String toString() {
        return "[x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + "]";
    }
}
