/*
 * Injection setters for landing2's CollectionsFragment: one for its CollectionsAdapter and one for
 * its CollectionRepository.
 */
package app.landing2;

import app.collections.CollectionRepository;
import app.profiles.ui.CollectionsAdapter;

/**
 * Sets the walks search page's adapter and repository.
 */
public abstract class SearchFragmentInjector {

  public static void injectCollectionsAdapter(CollectionsFragment instance, CollectionsAdapter adapter) {
    instance.collectionsAdapter = adapter;
  }

  /**
   * The two setters are independent and may run in either order, since each writes only its own
   * field.
   */
  public static void injectCollectionRepository(CollectionsFragment instance, CollectionRepository repository) {
    instance.collectionRepository = repository;
  }
}
