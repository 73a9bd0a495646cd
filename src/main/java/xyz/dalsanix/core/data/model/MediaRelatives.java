/*
 * String constants for media relation kinds, held in a class with a private constructor and one
 * shared INSTANCE.
 */
package xyz.dalsanix.core.data.model;

public final class MediaRelatives {

  public static final String COVER_PHOTO = "cover-photo";

  public static final String LINK = "link";

  public static final MediaRelatives INSTANCE = new MediaRelatives();

  public static final String SOUND = "sound";

  public static final String VIDEO = "video";

  private MediaRelatives() {
  }
}
