/*
 * Supplies the photo API service; each get asks EchoesServiceFactory for it, passing the
 * application.
 */
package app.module;

import dagger.internal.Provider;

import xyz.dalsanix.core.data.remote.EchoesPhotoApiService;
import xyz.dalsanix.core.data.remote.EchoesServiceFactory;

public final class LocalStoreModule {
  public static Provider<EchoesPhotoApiService> create(final AppModule appModule) {
    return () -> EchoesServiceFactory.INSTANCE.providePhotoApi(appModule.application);
  }
}
