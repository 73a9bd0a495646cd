/*
 * Writes a CollectionsAdapter into collections3's CollectionsFragment, which is separate from the
 * landing2 fragment of the same name.
 */
package app.places;

import app.collections3.CollectionsFragment;
import app.profiles.ui.CollectionsAdapter;

/**
 * Sets the purchased walks list's adapter.
 */
public abstract class PlacesInjector {

  public static void injectCollectionsAdapter(CollectionsFragment instance, CollectionsAdapter adapter) {
    instance.collectionsAdapter = adapter;
  }
}
