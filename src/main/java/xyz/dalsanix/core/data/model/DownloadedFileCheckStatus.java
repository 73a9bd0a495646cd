/*
 * Outcomes of checking downloaded files: nothing downloaded, some files missing, or complete, with
 * getEntries listing them.
 */
package xyz.dalsanix.core.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadedFileCheckStatus {

    NOT_DOWNLOADED,
    MISSING_FILES,
    COMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
