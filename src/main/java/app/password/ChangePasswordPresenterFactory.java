/*
 * Supplies change-password presenters; each get builds a new one around an EchoesManager taken
 * from the provider.
 */
package app.password;

import dagger.internal.Provider;

import xyz.dalsanix.core.data.EchoesManager;

public final class ChangePasswordPresenterFactory {
  public static Provider<ChangePasswordPresenter> create(final Provider<EchoesManager> echoesManagerProvider) {
    return () -> new ChangePasswordPresenter(echoesManagerProvider.get());
  }
}
