// Stand-in for AltBeacon's BeaconConsumer (the beacon library can't be had here): told when the
// beacon service it bound to is connected.
package org.altbeacon.beacon;

public interface BeaconConsumer {

    /**
     * Only this method is declared here; the library's BeaconConsumer also declares
     * getApplicationContext, bindService and unbindService.
     */
    void onBeaconServiceConnect();
}
