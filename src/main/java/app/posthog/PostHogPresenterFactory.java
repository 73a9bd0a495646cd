/*
 * Supplies PostHog config presenters; each get builds a new one from an AppConfigRepository and a
 * PreferencesHelper taken from their providers at that moment.
 */
package app.posthog;

import dagger.internal.Provider;

import xyz.dalsanix.android.repository.AppConfigRepository;
import xyz.dalsanix.core.data.local.PreferencesHelper;

public final class PostHogPresenterFactory {
  public static Provider<PostHogConfigPresenter> create(
      final Provider<AppConfigRepository> appConfigRepositoryProvider,
      final Provider<PreferencesHelper> preferencesHelperProvider) {
    return () -> new PostHogConfigPresenter(appConfigRepositoryProvider.get(), preferencesHelperProvider.get());
  }
}
