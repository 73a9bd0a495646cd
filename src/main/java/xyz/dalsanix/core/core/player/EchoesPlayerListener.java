/*
 * Callbacks for one player variation's events, covering load, play, pause, stop, queueing,
 * triggering from the queue and finishing.
 */
package xyz.dalsanix.core.core.player;

public interface EchoesPlayerListener {

  void didLoad(EchoesPlayerBase variation);

  void didStop(EchoesPlayerBase variation);

  void didPlay(EchoesPlayerBase variation);

  void didPause(EchoesPlayerBase variation);

  void didAddToQueue(EchoesPlayerBase variation);

  void didFinishPlaying(EchoesPlayerBase variation);

  void didTriggerFromQueue(EchoesPlayerBase variation);
}
