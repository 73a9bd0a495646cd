/*
 * Each get() on the returned provider builds a new SubscriptionQualityMapper.
 */
package app.echoes.map;

import dagger.internal.Provider;

public final class EchoDataMapperFactory {
  public static Provider<SubscriptionQualityMapper> create() {
    return SubscriptionQualityMapper::new;
  }
}
