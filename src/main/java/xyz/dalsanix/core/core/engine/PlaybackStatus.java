/*
 * Playback outcomes that EngineListener receives through onStatusChanged: started, paused or
 * stopped.
 */
package xyz.dalsanix.core.core.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaybackStatus {
  STARTED,
  PAUSED,
  STOPPED;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
