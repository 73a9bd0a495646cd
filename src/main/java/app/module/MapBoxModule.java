/*
 * Supplies the MapBox API service, asking MapBoxServiceProvider for it with the application each
 * time get is called.
 */
package app.module;

import app.echoes.MapBoxServiceProvider;
import dagger.internal.Provider;

import xyz.dalsanix.android.data.MapBoxAPIService;

public final class MapBoxModule {
  public static Provider<MapBoxAPIService> create(final AppModule appModule) {
    return () -> MapBoxServiceProvider.INSTANCE.provideMapBoxService(appModule.application);
  }
}
