// Stand-in for Sceneform's Node (Sceneform is an archived native 3D library, not on the
// registries): only a node's rotation in the world and the axes it turns: forward is (0, 0, -1)
// and up is (0, 1, 0) rotated by the world rotation.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

public class Node {

    private final Quaternion worldRotation = new Quaternion();

    public Quaternion getWorldRotation() {
        Quaternion copy = new Quaternion();
        copy.x = worldRotation.x;
        copy.y = worldRotation.y;
        copy.z = worldRotation.z;
        copy.w = worldRotation.w;
        return copy;
    }

    public void setWorldRotation(Quaternion rotation) {
        worldRotation.x = rotation.x;
        worldRotation.y = rotation.y;
        worldRotation.z = rotation.z;
        worldRotation.w = rotation.w;
        worldRotation.normalize();
    }

    public Vector3 getForward() {
        return rotate(0f, 0f, -1f);
    }

    public Vector3 getUp() {
        return rotate(0f, 1f, 0f);
    }

    /** q v q*, as v + w t + q.xyz x t with t = 2 (q.xyz x v). */
    private Vector3 rotate(float vx, float vy, float vz) {
        Quaternion q = worldRotation;
        float tx = 2f * (q.y * vz - q.z * vy);
        float ty = 2f * (q.z * vx - q.x * vz);
        float tz = 2f * (q.x * vy - q.y * vx);
        return new Vector3(
                vx + q.w * tx + (q.y * tz - q.z * ty),
                vy + q.w * ty + (q.z * tx - q.x * tz),
                vz + q.w * tz + (q.x * ty - q.y * tx));
    }
}
