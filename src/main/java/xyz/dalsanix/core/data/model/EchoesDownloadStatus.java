/*
 * Download states, each holding a lowercase copy of its name that getState returns; for example,
 * DOWNLOADING gives downloading. getEntries returns the cached list of constants.
 */
package xyz.dalsanix.core.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EchoesDownloadStatus {

    NORMAL("normal"),
    DOWNLOADING("downloading"),
    DOWNLOADED("downloaded"),
    ERROR("error");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String state;

    EchoesDownloadStatus(String state) {
        this.state = state;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getState() {
        return state;
    }
}
