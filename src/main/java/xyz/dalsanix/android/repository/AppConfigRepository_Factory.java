/*
 * Dagger factory for AppConfigRepository. get() takes an EchoesService from the provider on every
 * call and builds a new repository from it. create() wraps a provider, and newInstance() builds a
 * repository directly from a given service.
 */
package xyz.dalsanix.android.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import xyz.dalsanix.core.data.remote.EchoesService;

public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<EchoesService> echoesServiceProvider;

  public AppConfigRepository_Factory(Provider<EchoesService> echoesServiceProvider) {
    this.echoesServiceProvider = echoesServiceProvider;
  }

  @Override
  public AppConfigRepository get() {
    return newInstance(echoesServiceProvider.get());
  }

  public static AppConfigRepository_Factory create(
      Provider<EchoesService> echoesServiceProvider) {
    return new AppConfigRepository_Factory(echoesServiceProvider);
  }

  public static AppConfigRepository newInstance(EchoesService echoesService) {
    return new AppConfigRepository(echoesService);
  }
}
