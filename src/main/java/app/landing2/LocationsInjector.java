/*
 * Writes a PlaceAdapter into LocationsFragment's mPlaceAdapter field during dependency injection.
 */
package app.landing2;

import app.profiles.ui.PlaceAdapter;

/**
 * Sets the places search page's adapter.
 */
public abstract class LocationsInjector {

  public static void injectPlaceAdapter(LocationsFragment instance, PlaceAdapter adapter) {
    instance.mPlaceAdapter = adapter;
  }
}
