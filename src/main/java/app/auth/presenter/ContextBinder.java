/*
 * Returns a provider that builds a new AuthPresenter on each get, from the EchoesManager
 * provider's current value.
 */
package app.auth.presenter;

import dagger.internal.Provider;

import xyz.dalsanix.core.data.EchoesManager;

public final class ContextBinder {
  public static Provider<AuthPresenter> of(final Provider<EchoesManager> echoesManagerProvider) {
    return () -> new AuthPresenter(echoesManagerProvider.get());
  }
}
