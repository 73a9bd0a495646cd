// Stand-in for AltBeacon's BeaconManager (the beacon library, a Bluetooth LE device API, can't be
// had here). There is no radio: it keeps what the app sets (parsers, notifiers, ranged regions,
// the foreground scanning notification), binding tells the consumer it is connected (on the main
// looper), and ranging delivers only the beacons a test hands to deliverScan (the stand-in's own
// member), to the range notifiers and to each region's live data.
package org.altbeacon.beacon;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BeaconManager {

    private static BeaconManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BeaconParser> beaconParsers = new CopyOnWriteArrayList<>();
    private final List<RangeNotifier> rangeNotifiers = new CopyOnWriteArrayList<>();
    private final List<MonitorNotifier> monitorNotifiers = new CopyOnWriteArrayList<>();
    private final List<Region> rangedRegions = new CopyOnWriteArrayList<>();
    private final List<BeaconConsumer> consumers = new CopyOnWriteArrayList<>();
    private final Map<Region, RegionViewModel> regionViewModels = new HashMap<>();
    private Notification foregroundServiceNotification;
    private int foregroundServiceNotificationId;
    private boolean scheduledScanJobsEnabled = true;

    private BeaconManager(Context context) {
        this.context = context;
    }

    /** One manager per application. */
    public static synchronized BeaconManager getInstanceForApplication(Context context) {
        Context application = context.getApplicationContext();
        // Replaces the manager whenever a different application context is given; the library
        // keeps its first manager for the life of the process.
        if (instance == null || instance.context != application) {
            instance = new BeaconManager(application);
        }
        return instance;
    }

    /**
     * Accepted at any time here; the library throws IllegalStateException when this is called
     * while a consumer is bound.
     */
    public void enableForegroundServiceScanning(Notification notification, int notificationId) {
        foregroundServiceNotification = notification;
        foregroundServiceNotificationId = notificationId;
    }

    public void disableForegroundServiceScanning() {
        foregroundServiceNotification = null;
        foregroundServiceNotificationId = 0;
    }

    public void setEnableScheduledScanJobs(boolean enabled) {
        scheduledScanJobsEnabled = enabled;
    }

    public void bind(BeaconConsumer consumer) {
        if (!consumers.contains(consumer)) {
            consumers.add(consumer);
        }
        mainHandler.post(() -> {
            if (consumers.contains(consumer)) {
                consumer.onBeaconServiceConnect();
            }
        });
    }

    /** When the last consumer leaves, the scanning service stops and ranging with it. */
    public void unbindInternal(BeaconConsumer consumer) {
        consumers.remove(consumer);
        if (consumers.isEmpty()) {
            rangedRegions.clear();
        }
    }

    /** No service is started here, so none fails to start. */
    public boolean foregroundServiceStartFailed() {
        return false;
    }

    /**
     * Empty here; the library tries again to start the foreground scanning service.
     */
    public void retryForegroundServiceScanning() {
    }

    public List<BeaconParser> getBeaconParsers() {
        // Starts empty here; the library's list already holds its AltBeacon parser.
        return beaconParsers;
    }

    public void addRangeNotifier(RangeNotifier notifier) {
        if (!rangeNotifiers.contains(notifier)) {
            rangeNotifiers.add(notifier);
        }
    }

    public void removeAllRangeNotifiers() {
        rangeNotifiers.clear();
    }

    public void addMonitorNotifier(MonitorNotifier notifier) {
        // Never called here, as no region is monitored; the library tells them when monitored
        // regions are entered or left.
        if (!monitorNotifiers.contains(notifier)) {
            monitorNotifiers.add(notifier);
        }
    }

    public void removeAllMonitorNotifiers() {
        monitorNotifiers.clear();
    }

    public void startRangingBeacons(Region region) {
        rangedRegions.remove(region);
        rangedRegions.add(region);
    }

    public void stopRangingBeacons(Region region) {
        rangedRegions.remove(region);
    }

    public synchronized RegionViewModel getRegionViewModel(Region region) {
        RegionViewModel model = regionViewModels.get(region);
        if (model == null) {
            model = new RegionViewModel();
            regionViewModels.put(region, model);
        }
        return model;
    }

    /**
     * The stand-in's own member, in place of a radio scan: the beacons seen. Each ranged region
     * gets those it matches (possibly none) through the range notifiers and its live data. Call it
     * on the main thread.
     */
    public void deliverScan(Collection<Beacon> seen) {
        for (Region region : rangedRegions) {
            List<Beacon> matching = new ArrayList<>();
            for (Beacon beacon : seen) {
                if (region.matchesBeacon(beacon)) {
                    matching.add(beacon);
                }
            }
            for (RangeNotifier notifier : rangeNotifiers) {
                notifier.didRangeBeaconsInRegion(matching, region);
            }
            getRegionViewModel(region).getRangedBeacons().setValue(matching);
        }
    }
}
