// Stand-in for AltBeacon's Beacon (the beacon library can't be had here): a seen beacon, its three
// identifiers and its estimated distance in metres. There is no radio here, so beacons are made by
// a test (this constructor is the stand-in's own) and handed to BeaconManager.deliverScan.
package org.altbeacon.beacon;

public class Beacon {

    private final Identifier id1;
    private final Identifier id2;
    private final Identifier id3;
    private final double distance;

    public Beacon(Identifier id1, Identifier id2, Identifier id3, double distance) {
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.distance = distance;
    }

    public Identifier getId1() {
        return id1;
    }

    public Identifier getId2() {
        return id2;
    }

    public Identifier getId3() {
        return id3;
    }

    /**
     * Returns the value given at construction; the library estimates it from signal strength and
     * transmit power.
     */
    public double getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return "id1: " + id1 + " id2: " + id2 + " id3: " + id3;
    }
}
