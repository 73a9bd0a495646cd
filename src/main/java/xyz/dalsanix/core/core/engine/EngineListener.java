/*
 * Callbacks an engine sends about its echoes and player variations. They cover state and status
 * changes, loading, playing, pausing, stopping, triggering and detriggering, and queue events.
 * Load, play, pause and stop each come in two overloads, one taking an Echo and one an
 * EchoesPlayerBase, so implementers must handle both.
 */
package xyz.dalsanix.core.core.engine;

import xyz.dalsanix.core.core.player.EchoesPlayerBase;
import xyz.dalsanix.core.data.playback.Echo;

/**
 * Listener of EngineState of engine
 */
public interface EngineListener {


  void onEchoUpdated(Echo echo);

  void reset();

  void onStateChanged(EngineState playerState);

  void onStatusChanged(PlaybackStatus playerStatus);

  void didAddToQueue(EchoesPlayerBase variation);

  void didDetrigger(Echo map);

  void didFinishPlaying(EchoesPlayerBase variation);

  void didLoad(Echo echo);

  void didLoad(EchoesPlayerBase variation);

  void didPause(Echo echo);

  void didPause(EchoesPlayerBase variation);

  void didPlay(Echo map);

  void didPlay(EchoesPlayerBase variation);

  void didStop(Echo map);

  void didStop(EchoesPlayerBase variation);

  void didTrigger(Echo map);

  void didTriggerFromQueue(EchoesPlayerBase variation);

  /**
   * The engine asks the screen to offer ending the walk.
   */
  default void didRequestDismiss() {
  }

  /**
   * The default body does nothing, so only listeners that need finished-echo events have to
   * override it.
   */
  default void didFinishPlayingEcho(Echo echo) {
  }
}
