package ui.echoes;

import xyz.dalsanix.android.features.map.map_root.MapRootFragment;

/** Sets the walk map root's presenter field, which must stay visible to this package. */
public abstract class MapRootInjector {

  public static void injectViewModel(MapRootFragment instance, RootMapViewModel viewModel) {
    instance.presenter = viewModel;
  }
}
