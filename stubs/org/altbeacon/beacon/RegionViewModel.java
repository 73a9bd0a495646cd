// Stand-in for AltBeacon's RegionViewModel (the beacon library can't be had here): the live data
// of the beacons last ranged in one region.
package org.altbeacon.beacon;

import androidx.lifecycle.MutableLiveData;

import java.util.Collection;

/**
 * Not a ViewModel here and has no region state live data, unlike the library's, which has both.
 */
public class RegionViewModel {

    private final MutableLiveData<Collection<Beacon>> rangedBeacons = new MutableLiveData<>();

    public MutableLiveData<Collection<Beacon>> getRangedBeacons() {
        return rangedBeacons;
    }
}
