/*
 * Supplies EchoesManager instances built from the main API service and the photo API service.
 */
package app.manager;

import dagger.internal.Provider;

import xyz.dalsanix.core.data.EchoesManager;
import xyz.dalsanix.core.data.remote.EchoesPhotoApiService;
import xyz.dalsanix.core.data.remote.EchoesService;

public final class EchoesManagerModule {
  public static Provider<EchoesManager> create(final Provider<EchoesService> echoesServiceProvider,
      final Provider<EchoesPhotoApiService> photoApiServiceProvider) {
    // Each get asks both providers for their services and builds a new manager from them.
    return () -> new EchoesManager(echoesServiceProvider.get(), photoApiServiceProvider.get());
  }
}
