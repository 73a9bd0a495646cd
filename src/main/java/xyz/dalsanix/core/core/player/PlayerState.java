/*
 * Player states, which add ENDED to the playing, paused and stopped values that PlaybackStatus
 * also has.
 */
package xyz.dalsanix.core.core.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerState {
  PLAYING,
  PAUSED,
  STOPPED,
  ENDED;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
