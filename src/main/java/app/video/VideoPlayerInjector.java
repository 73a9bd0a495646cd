package app.video;

import app.map.PlayerHolder;

import xyz.dalsanix.android.features.video_player.VideoPlayerActivity;

public abstract class VideoPlayerInjector {

  public static void injectPlayerHolder(VideoPlayerActivity instance, PlayerHolder playerHolder) {
    instance.videoPlayerManager = playerHolder;
  }
}
