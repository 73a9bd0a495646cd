// Stand-in for AltBeacon's BeaconParser (the beacon library can't be had here): keeps the layout
// of the advertisement it would read; with no radio here nothing is parsed.
package org.altbeacon.beacon;

public class BeaconParser {

    private String beaconLayout;

    public BeaconParser setBeaconLayout(String beaconLayout) {
        // Keeps any string; the library parses the layout here and throws BeaconLayoutException
        // for one it can't read.
        this.beaconLayout = beaconLayout;
        return this;
    }
}
