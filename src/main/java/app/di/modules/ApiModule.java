/*
 * Each get() on the returned provider builds a new billing2 SubscriptionBillingManager, reading
 * the module's activity and listener at that moment rather than when create ran.
 */
package app.di.modules;

import app.module.ActivityModule2;
import billing2.SubscriptionBillingManager;
import controller.RecurringBillingManager;
import dagger.internal.Provider;

/** The Play Billing manager of the one-month subscriptions, on the screen's activity and purchase listener. */
public final class ApiModule {
  public static Provider<RecurringBillingManager> create(final ActivityModule2 module) {
    return () -> new SubscriptionBillingManager(module.activity, module.purchasesUpdatedListener);
  }
}
