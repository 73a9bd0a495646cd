/*
 * The returned provider makes a new EchoesAnalyticsTracker on every get().
 */
package app.echoes;

import dagger.internal.Provider;

public final class AnalyticsModule {
  public static Provider<EchoesAnalyticsTracker> create() {
    return EchoesAnalyticsTracker::new;
  }
}
