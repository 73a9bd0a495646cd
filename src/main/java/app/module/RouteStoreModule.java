/*
 * Supplies MapController instances; each get builds a new one with no arguments.
 */
package app.module;

import app.map.MapController;
import dagger.internal.Provider;

public final class RouteStoreModule {
  public static Provider<MapController> create(final AppModule appModule) {
    return MapController::new;
  }
}
