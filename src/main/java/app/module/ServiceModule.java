/*
 * Supplies the main API service, asking EchoesServiceFactory for it with the application on every
 * get call.
 */
package app.module;

import dagger.internal.Provider;

import xyz.dalsanix.core.data.remote.EchoesService;
import xyz.dalsanix.core.data.remote.EchoesServiceFactory;

public final class ServiceModule {
  public static Provider<EchoesService> create(final AppModule appModule) {
    return () -> EchoesServiceFactory.INSTANCE.provideEchoesApi(appModule.application);
  }
}
