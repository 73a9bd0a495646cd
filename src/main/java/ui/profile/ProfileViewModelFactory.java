package ui.profile;

import dagger.internal.Provider;

import xyz.dalsanix.core.data.EchoesManager;

public final class ProfileViewModelFactory {
  public static Provider<ProfileViewModel> create(final Provider<EchoesManager> echoesManagerProvider) {
    return () -> new ProfileViewModel(echoesManagerProvider.get());
  }
}
