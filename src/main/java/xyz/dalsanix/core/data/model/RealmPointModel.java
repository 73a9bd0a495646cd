/*
 * Serializable Realm point with two float coordinates. The empty constructor leaves both
 * coordinates at 0, and the two-argument constructor sets x from its first argument and y from its
 * second.
 */
package xyz.dalsanix.core.data.model;

import io.realm.RealmObject;

import java.io.Serializable;

public class RealmPointModel extends RealmObject implements Serializable {

    private float x;
    private float y;

    public RealmPointModel() {
    }

    public final float getX() {
        return this.x;
    }

    public final void setX(float f) {
        this.x = f;
    }

    public final float getY() {
        return this.y;
    }

    public final void setY(float f) {
        this.y = f;
    }

    public RealmPointModel(float f, float f2) {
        this.x = f;
        this.y = f2;
    }
}
