/*
 * Gives the intro activity its analytics tracker, which goes into the field named analyticManager
 * and replaces any earlier value.
 */
package app.intro;

import app.echoes.EchoesAnalyticsTracker;

import xyz.dalsanix.android.features.intro.AppIntroActivity;

public abstract class AppIntroInjector {

  public static void injectAnalyticsTracker(AppIntroActivity instance, EchoesAnalyticsTracker analyticsTracker) {
    instance.analyticManager = analyticsTracker;
  }
}
