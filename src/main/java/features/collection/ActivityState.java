/*
 * The class holds no state. create returns a Provider that builds CollectionPresenter instances.
 */
package features.collection;

import app.echoes.map.SubscriptionQualityMapper;
import dagger.internal.Provider;
import subscription.billing.UserSubscriptionsRepository;
import xyz.dalsanix.core.data.interfaces.CollectionEchoesManager;

/** The walk sheet's presenter. */
public final class ActivityState {
  public static Provider<CollectionPresenter> create(final Provider<CollectionEchoesManager> echoesManagerProvider,
      final Provider<UserSubscriptionsRepository> repositoryProvider,
      final Provider<SubscriptionQualityMapper> mapperProvider) {
    // Each get makes a new presenter, reading the three providers in constructor order: echoes
    // manager, subscriptions repository, quality mapper.
    return () -> new CollectionPresenter(echoesManagerProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }
}
