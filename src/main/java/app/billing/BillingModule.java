/*
 * Returns a provider that makes a new SkuRouter on every get.
 */
package app.billing;

import dagger.internal.Provider;

public final class BillingModule {
  public static Provider<SkuRouter> create() {
    return SkuRouter::new;
  }
}
