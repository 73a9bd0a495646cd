// Stand-in for AltBeacon's RangeNotifier (the beacon library can't be had here): told, for each
// ranged region, the beacons of the region seen in a scan.
package org.altbeacon.beacon;

import java.util.Collection;

public interface RangeNotifier {

    void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region);
}
