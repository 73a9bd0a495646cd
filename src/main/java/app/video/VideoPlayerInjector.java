/*
 * Hands a PlayerHolder to the video player activity and to the echo details fragment; two
 * overloads of one name, chosen by the instance type, write different fields.
 */
package app.video;

import app.map.PlayerHolder;

import xyz.dalsanix.android.features.map.echoes_details.EchoesDetailsFragment;
import xyz.dalsanix.android.features.video_player.VideoPlayerActivity;

public abstract class VideoPlayerInjector {

  public static void injectPlayerHolder(VideoPlayerActivity instance, PlayerHolder playerHolder) {
    instance.videoPlayerManager = playerHolder;
  }

  public static void injectPlayerHolder(EchoesDetailsFragment instance, PlayerHolder playerHolder) {
    instance.playerHolder = playerHolder;
  }
}
