// Stand-in for AltBeacon's MonitorNotifier (the beacon library can't be had here): told when a
// monitored region is entered or left.
package org.altbeacon.beacon;

public interface MonitorNotifier {

    void didEnterRegion(Region region);

    void didExitRegion(Region region);

    /**
     * The library's interface also defines the state constants INSIDE and OUTSIDE, which this one
     * lacks.
     */
    void didDetermineStateForRegion(int state, Region region);
}
