/*
 * Injection setters for SplashActivity: the config presenter goes into splashPresenter and the
 * preferences helper into mPreferencesHelper, each written independently.
 */
package app.posthog;

import xyz.dalsanix.android.features.splash.SplashActivity;
import xyz.dalsanix.core.data.local.PreferencesHelper;

public abstract class SplashInjector {

  public static void injectPresenter(SplashActivity instance, PostHogConfigPresenter presenter) {
    instance.splashPresenter = presenter;
  }

  public static void injectPreferencesHelper(SplashActivity instance, PreferencesHelper preferencesHelper) {
    instance.mPreferencesHelper = preferencesHelper;
  }
}
