package ui.map;

import dagger.internal.Provider;

public final class MapSettingsFactory {
  public static Provider<MapViewModel> create() {
    return MapViewModel::new;
  }
}
