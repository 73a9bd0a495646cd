/*
 * Writes a ProfileListAdapter into ProfilesFragment's authorsAdapter field, through which the
 * creators are shown.
 */
package app.landing2;

import app.profiles.ui.ProfileListAdapter;

/**
 * Sets the creators search page's adapter.
 */
public abstract class ProfilesInjector {

  public static void injectProfileListAdapter(ProfilesFragment instance, ProfileListAdapter adapter) {
    instance.authorsAdapter = adapter;
  }
}
