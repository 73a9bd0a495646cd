/*
 * Kinds of content a model can carry, from SOUND to NONE, with getEntries returning all eight in
 * declaration order.
 */
package xyz.dalsanix.core.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModelDataType {

    SOUND,
    AMBISONIC,
    LIVESTREAM,
    VIDEO,
    IMAGE,
    TEXT,
    NOTIFICATION,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
