/*
 * Writes a CollectionRepository into the mLandingPresenter field of a LocationLandingFragment of
 * any type argument.
 */
package app.landing.location;

import app.collections.CollectionRepository;

/**
 * Sets the lists' repository into any screen built on LocationLandingFragment.
 */
public abstract class BaseFragmentInjector {

  public static void injectCollectionRepository(LocationLandingFragment<?> instance, CollectionRepository repository) {
    instance.mLandingPresenter = repository;
  }
}
