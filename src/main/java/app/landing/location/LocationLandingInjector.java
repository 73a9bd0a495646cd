/*
 * Injection setters for the three lists of the location LandingFragment.
 */
package app.landing.location;

import app.profiles.ui.CollectionsAdapter;
import app.profiles.ui.ProfileListAdapter;

/**
 * Sets the three lists' adapters of the landing screen: near you, featured walks, featured creators.
 */
public abstract class LocationLandingInjector {

  /**
   * Both walk lists take a CollectionsAdapter, so each has its own setter to keep the near-you and
   * featured adapters in separate fields.
   */
  public static void injectCollectionsAdapter(LandingFragment instance, CollectionsAdapter adapter) {
    instance.collectionsNearAdapter = adapter;
  }

  public static void injectSecondCollectionsAdapter(LandingFragment instance, CollectionsAdapter adapter) {
    instance.collectionsFeatureAdapter = adapter;
  }

  public static void injectProfileListAdapter(LandingFragment instance, ProfileListAdapter adapter) {
    instance.profilesFeatureAdapter = adapter;
  }
}
