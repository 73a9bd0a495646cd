/*
 * Hands a GarlaNorPresenter to a GarlaNorFragment during dependency injection by writing the
 * fragment's presenter field directly.
 */
package app.garlanor;

import xyz.dalsanix.android.features.map.echo_list.GarlaNorFragment;

public abstract class GarlaNorFragmentMembers {

  public static void injectPresenter(GarlaNorFragment instance, GarlaNorPresenter presenter) {
    instance.presenter = presenter;
  }
}
