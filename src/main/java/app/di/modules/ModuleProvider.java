/*
 * The returned provider builds a new billing.SubscriptionBillingManager on each get(), a different
 * class from the one ApiModule uses, reading the module's activity and listener at that time.
 */
package app.di.modules;

import app.module.ActivityModule2;
import billing.SubscriptionBillingManager;
import billingapi.PlayBillingManager;
import dagger.internal.Provider;

/** The Play Billing manager of the monthly subscriptions, on the screen's activity and purchase listener. */
public final class ModuleProvider {
  public static Provider<PlayBillingManager> create(final ActivityModule2 module) {
    return () -> new SubscriptionBillingManager(module.activity, module.purchasesUpdatedListener);
  }
}
