/*
 * Makes a new GarlaNorPlayerImpl on the module's context and adds it as a lifecycle observer
 * before returning it, so it receives events from the lifecycle's current state onward.
 */
package app.di.modules;

import app.module.LifecycleContextModule;
import xyz.dalsanix.android.core.player.GarlaNorPlayer;
import xyz.dalsanix.android.core.player.GarlaNorPlayerImpl;

public final class GarlaNorPresenterModule {
  /**
   * The list player follows the fragment's lifecycle, which starts, stops and releases it.
   */
  public static GarlaNorPlayer provide(LifecycleContextModule module) {
    GarlaNorPlayerImpl player = new GarlaNorPlayerImpl(module.context);
    module.lifecycle.addObserver(player);
    return player;
  }
}
