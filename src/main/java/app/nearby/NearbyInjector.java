/*
 * Writes a CollectionsAdapter into NearbyFragment's collectionsAdapter field, which its
 * downloaded-walks list uses.
 */
package app.nearby;

import app.profiles.ui.CollectionsAdapter;

/**
 * Sets the offline walks list's adapter.
 */
public abstract class NearbyInjector {

  public static void injectCollectionsAdapter(NearbyFragment instance, CollectionsAdapter adapter) {
    instance.collectionsAdapter = adapter;
  }
}
