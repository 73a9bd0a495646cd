/*
 * Returns a Provider whose every get builds a new UserDataPresenter from a fresh EchoesManager
 * lookup. Nothing is cached.
 */
package feature.userdata;

import dagger.internal.Provider;

import xyz.dalsanix.core.data.EchoesManager;

public final class UserDataPresenterFactory {
  public static Provider<UserDataPresenter> create(final Provider<EchoesManager> echoesManagerProvider) {
    return () -> new UserDataPresenter(echoesManagerProvider.get());
  }
}
