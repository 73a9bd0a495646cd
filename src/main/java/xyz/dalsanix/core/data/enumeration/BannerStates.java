/*
 * Banner kinds, with getEntries exposing the constants as a list built once when the class loads.
 */
package xyz.dalsanix.core.data.enumeration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerStates {

    AUDIO_PAUSED,
    KEEP_MOVING,
    NO_SOUND,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
