// Stand-in for AltBeacon's Region (the beacon library can't be had here): a named set of beacons
// given by up to three identifiers, a null one matching any. Regions are equal when their names are.
package org.altbeacon.beacon;

public class Region {

    private final String uniqueId;
    private final Identifier id1;
    private final Identifier id2;
    private final Identifier id3;

    public Region(String uniqueId, Identifier id1, Identifier id2, Identifier id3) {
        // A null uniqueId is taken here and fails only later in equals or hashCode; the library's
        // constructor throws NullPointerException for it.
        this.uniqueId = uniqueId;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    boolean matchesBeacon(Beacon beacon) {
        return (id1 == null || id1.equals(beacon.getId1()))
                && (id2 == null || id2.equals(beacon.getId2()))
                && (id3 == null || id3.equals(beacon.getId3()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Region && uniqueId.equals(((Region) o).uniqueId);
    }

    @Override
    public int hashCode() {
        return uniqueId.hashCode();
    }

    @Override
    public String toString() {
        return "id1: " + id1 + " id2: " + id2 + " id3: " + id3;
    }
}
