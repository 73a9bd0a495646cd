package xyz.dalsanix.core.core.player;

import io.reactivex.rxjava3.core.Observable;

/**
 * Audio player contract.
 */
public interface EchoesPlayer {

  /**
   * Load entity to the player
   */
  Observable<state.PlayerState> loadEcho(String variationUrl);

  /**
   * Start playing sound
   */
  void start();

  /**
   * Pause sound
   */
  void pause();

  /**
   * Stop sound
   */
  void stop();
}
