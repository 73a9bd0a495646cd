package ui.profile;

import app.profiles.ui.CollectionsAdapter;

import xyz.dalsanix.android.features.profile.ProfileActivity;

public abstract class ProfileActivityInjector {

  public static void injectCollectionsAdapter(ProfileActivity instance, CollectionsAdapter collectionsAdapter) {
    instance.collectionsAdapter = collectionsAdapter;
  }

  public static void injectViewModel(ProfileActivity instance, ProfileViewModel viewModel) {
    instance.mProfilePresenter = viewModel;
  }
}
