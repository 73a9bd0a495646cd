/*
 * Engine states, each carrying a code equal to its ordinal, from 0 for ACTIVE_PLAYING to 4 for
 * ENDED. $ENTRIES caches the constants as a list.
 */
package xyz.dalsanix.core.core.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EngineState {

  ACTIVE_PLAYING(0),

  ACTIVE_STOPPED(1),

  OUTSIDE_ALL_ECHOES(2),

  OUTSIDE_BUT_STILL_PLAYING(3),

  ENDED(4);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int code;
  EngineState(int code) {
    this.code = code;
  }
}
