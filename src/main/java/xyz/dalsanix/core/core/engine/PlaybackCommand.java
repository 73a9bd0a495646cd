/*
 * Commands a player can receive: start, pause or stop.
 */
package xyz.dalsanix.core.core.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaybackCommand {
  START,
  PAUSE,
  STOP;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
