/*
 * Creates a new player on the module's context and registers it as an observer of the module's
 * lifecycle before returning it, so the observer is brought up to the lifecycle's current state at
 * once.
 */
package app.di.modules;

import app.module.LifecycleContextModule;
import xyz.dalsanix.core.core.player.EchoesPlayer;
import xyz.dalsanix.core.core.player.PreviewPlayerImpl;

/** The preview player of a fragment, released with the fragment's lifecycle. */
public final class FragmentLifecycleModule {
  public static EchoesPlayer provide(LifecycleContextModule module) {
    PreviewPlayerImpl player = new PreviewPlayerImpl(module.context);
    module.lifecycle.addObserver(player);
    return player;
  }
}
