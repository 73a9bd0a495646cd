/*
 * Supplies immersive presenters; each get on the returned provider builds a new ImmersivePresenter
 * with no arguments.
 */
package app.immersive;

import dagger.internal.Provider;
import xyz.dalsanix.android.features.map.immersive.ImmersivePresenter;

public final class ImmersiveFactory {
  public static Provider<ImmersivePresenter> create() {
    return ImmersivePresenter::new;
  }
}
