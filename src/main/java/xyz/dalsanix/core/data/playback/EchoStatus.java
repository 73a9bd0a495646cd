/*
 * Five status constants, ACTIVE through COMPLETE, with Kotlin enum entries built once from
 * values().
 */
package xyz.dalsanix.core.data.playback;

public enum EchoStatus {
    ACTIVE,
    LOGIC_NOT_FULFILLED,
    QUEUED,
    INACTIVE,
    COMPLETE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
