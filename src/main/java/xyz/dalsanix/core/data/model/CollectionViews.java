/*
 * Two ways to show a collection, as a list or on a map, with getEntries returning the cached
 * constants.
 */
package xyz.dalsanix.core.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CollectionViews {
    LIST,
    MAP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
