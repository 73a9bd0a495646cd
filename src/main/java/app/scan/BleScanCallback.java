package app.scan;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * Receives scan results singly or in batches, or a failure code; subclasses must implement all
 * three methods.
 */
public abstract class BleScanCallback {
    /**
     * Called with a single scan result.
     *
     * @param callbackType how this callback was triggered
     * @param result the scan result
     */
    public abstract void onScanResult(int callbackType, ScanResult result);

    /**
     * Called with a batch of scan results.
     *
     * @param results the scan results
     */
    public abstract void onBatchScanResults(List<ScanResult> results);

    /**
     * Called when scanning fails.
     *
     * @param errorCode the failure code
     */
    public abstract void onScanFailed(int errorCode);
}
