/*
 * Injection setters that write the profile, place and collection adapters into the fields of the
 * landing2 LandingFragment.
 */
package app.landing2;

import app.profiles.ui.CollectionsAdapter;
import app.profiles.ui.PlaceAdapter;
import app.profiles.ui.ProfileListAdapter;

/**
 * Sets the adapters of the all-results search page.
 */
public abstract class LandingInjector {

  /**
   * Each setter replaces its field's value, so calling one twice leaves the fragment with the
   * later adapter.
   */
  public static void injectProfileListAdapter(LandingFragment instance, ProfileListAdapter adapter) {
    instance.mAuthorsAdapter = adapter;
  }

  public static void injectPlaceAdapter(LandingFragment instance, PlaceAdapter adapter) {
    instance.mPlaceAdapter = adapter;
  }

  public static void injectCollectionsAdapter(LandingFragment instance, CollectionsAdapter adapter) {
    instance.collectionsAdapter = adapter;
  }
}
