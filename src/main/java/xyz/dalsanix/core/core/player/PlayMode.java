/*
 * Play modes MAP and MANUAL, with their constants cached in $ENTRIES.
 */
package xyz.dalsanix.core.core.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayMode {

  MAP,
  MANUAL;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
