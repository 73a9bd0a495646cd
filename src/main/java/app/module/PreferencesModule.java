/*
 * Supplies preferences helpers; each get creates a new PreferencesHelper on the application.
 */
package app.module;

import dagger.internal.Provider;

import xyz.dalsanix.core.data.local.PreferencesHelper;

public final class PreferencesModule {
  public static Provider<PreferencesHelper> create(final AppModule appModule) {
    return () -> new PreferencesHelper(appModule.application);
  }
}
