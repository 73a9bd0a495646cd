/*
 * Supplies PlayerHolder instances; each get builds a new one with no arguments.
 */
package app.module;

import app.map.PlayerHolder;
import dagger.internal.Provider;

public final class RouteManagerModule {
  public static Provider<PlayerHolder> create(final AppModule appModule) {
    return PlayerHolder::new;
  }
}
