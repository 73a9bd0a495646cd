/*
 * Returns a provider whose every get builds a fresh AccountPresenter from the EchoesManager
 * provider's current value.
 */
package app.account;

import dagger.internal.Provider;

import xyz.dalsanix.core.data.EchoesManager;

public final class AccountPresenterFactory {
  public static Provider<AccountPresenter> create(final Provider<EchoesManager> echoesManagerProvider) {
    return () -> new AccountPresenter(echoesManagerProvider.get());
  }
}
