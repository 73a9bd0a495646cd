/*
 * Returns a provider that, on each get(), pulls the two billing managers, the SKU router and the
 * echoes manager from their providers and builds a new SubscriptionBilling from them.
 */
package app.di.modules;

import app.billing.SkuRouter;
import app.module.ActivityModule2;
import billingapi.PlayBillingManager;
import controller.RecurringBillingManager;
import dagger.internal.Provider;
import subscription.billing.SubscriptionBilling;
import subscription.billing.UserSubscriptionsRepository;
import xyz.dalsanix.core.data.interfaces.CollectionEchoesManager;

/** The user's subscriptions, over both Play Billing managers. */
public final class ServiceModule {
  public static Provider<UserSubscriptionsRepository> create(final ActivityModule2 module,
      final Provider<PlayBillingManager> playBillingProvider,
      final Provider<RecurringBillingManager> recurringBillingProvider,
      final Provider<SkuRouter> skuRouterProvider,
      final Provider<? extends CollectionEchoesManager> echoesManagerProvider) {
    // Nothing is created when create runs, because the providers are called only inside get(), in
    // argument order.
    return () -> new SubscriptionBilling(playBillingProvider.get(), recurringBillingProvider.get(), skuRouterProvider.get(),
        echoesManagerProvider.get());
  }
}
