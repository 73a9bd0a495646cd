/*
 * Builds a place search repository from the geocoding service provider, and create and the
 * constructor can be used in place of each other.
 */
package app.echoes;

import javax.inject.Provider;

import dagger.internal.Factory;

import xyz.dalsanix.android.data.MapBoxAPIService;

/**
 * Dagger factory of the place search, built on the geocoding service.
 */
public final class EchoesApiFactory implements Factory<PlaceSearchRepository> {
  private final Provider<MapBoxAPIService> mapBoxApiServiceProvider;

  public EchoesApiFactory(Provider<MapBoxAPIService> mapBoxApiServiceProvider) {
    this.mapBoxApiServiceProvider = mapBoxApiServiceProvider;
  }

  @Override
  public PlaceSearchRepository get() {
    // The service provider is called on every get(), and each call yields a new
    // PlaceSearchRepository.
    return new PlaceSearchRepository(mapBoxApiServiceProvider.get());
  }

  public static EchoesApiFactory create(Provider<MapBoxAPIService> mapBoxApiServiceProvider) {
    return new EchoesApiFactory(mapBoxApiServiceProvider);
  }
}
