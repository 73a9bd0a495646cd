/*
 * Dagger factory for SearchRepository. Each get() pulls an EchoesService from the provider and
 * constructs a new repository. create() wraps a provider, and newInstance() builds a repository
 * straight from a service.
 */
package xyz.dalsanix.android.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import xyz.dalsanix.core.data.remote.EchoesService;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<EchoesService> echoesServiceProvider;

  public SearchRepository_Factory(Provider<EchoesService> echoesServiceProvider) {
    this.echoesServiceProvider = echoesServiceProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(echoesServiceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<EchoesService> echoesServiceProvider) {
    return new SearchRepository_Factory(echoesServiceProvider);
  }

  public static SearchRepository newInstance(EchoesService echoesService) {
    return new SearchRepository(echoesService);
  }
}
