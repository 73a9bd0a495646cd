/*
 * Builds the repository behind the landing lists by pulling a walks manager, a place search and a
 * subscriptions repository from their providers. The static create method and the constructor do
 * the same thing, and get() does the work.
 */
package app.collections;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.echoes.PlaceSearchRepository;
import app.echoes.manager.EchoesManager2;
import subscription.billing.UserSubscriptionsRepository;

/**
 * Dagger factory of the landing lists' repository: walks, places and the user's subscription.
 */
public final class EchoRepositoryFactory implements Factory<CollectionRepository> {
  /**
   * Wildcard types accept providers of any subtype of the manager or of the subscriptions
   * repository.
   */
  private final Provider<? extends EchoesManager2> echoesManagerProvider;
  private final Provider<PlaceSearchRepository> placeSearchRepositoryProvider;
  private final Provider<? extends UserSubscriptionsRepository> subscriptionsRepositoryProvider;

  public EchoRepositoryFactory(Provider<? extends EchoesManager2> echoesManagerProvider,
      Provider<PlaceSearchRepository> placeSearchRepositoryProvider,
      Provider<? extends UserSubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.echoesManagerProvider = echoesManagerProvider;
    this.placeSearchRepositoryProvider = placeSearchRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  @Override
  public CollectionRepository get() {
    // All three providers are called on every get(), in constructor order, and each call yields a
    // new CollectionRepository; any sharing comes from the providers themselves.
    return new CollectionRepository(echoesManagerProvider.get(), placeSearchRepositoryProvider.get(),
        subscriptionsRepositoryProvider.get());
  }

  public static EchoRepositoryFactory create(Provider<? extends EchoesManager2> echoesManagerProvider,
      Provider<PlaceSearchRepository> placeSearchRepositoryProvider,
      Provider<? extends UserSubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new EchoRepositoryFactory(echoesManagerProvider, placeSearchRepositoryProvider,
        subscriptionsRepositoryProvider);
  }
}
