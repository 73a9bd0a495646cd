/*
 * Assigns the adapter directly to the fragment's field, replacing any earlier adapter; the field
 * must be visible from this package.
 */
package app.collections2;

import app.profiles.ui.CollectionsAdapter;

/**
 * Sets the walks-by-me list's adapter.
 */
public abstract class CollectionsInjector {

  public static void injectCollectionsAdapter(CollectionsFragment instance, CollectionsAdapter adapter) {
    instance.collectionsAdapter = adapter;
  }
}
