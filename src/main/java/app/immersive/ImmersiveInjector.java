/*
 * Writes the given ImmersivePresenter straight into an ImmersiveFragment's presenter field,
 * replacing whatever it held before.
 */
package app.immersive;

import xyz.dalsanix.android.features.map.immersive.ImmersiveFragment;
import xyz.dalsanix.android.features.map.immersive.ImmersivePresenter;

public abstract class ImmersiveInjector {

  public static void injectPresenter(ImmersiveFragment instance, ImmersivePresenter presenter) {
    instance.presenter = presenter;
  }
}
