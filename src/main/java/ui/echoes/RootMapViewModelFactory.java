package ui.echoes;

import dagger.internal.Provider;

public final class RootMapViewModelFactory {
  public static Provider<RootMapViewModel> create() {
    return RootMapViewModel::new;
  }
}
