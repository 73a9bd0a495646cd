/*
 * Builds search presenters for dependency injection: the factory keeps a SearchRepository provider
 * and asks it for a repository each time it makes a presenter.
 */
package app.landing;

import javax.inject.Provider;

import dagger.internal.Factory;

import xyz.dalsanix.android.repository.SearchRepository;

/**
 * Dagger factory of the search presenter, built on the search repository.
 */
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchPresenterFactory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    // Every call makes a new presenter, and whether the repository is shared depends on the
    // provider passed in.
    return new SearchPresenter(searchRepositoryProvider.get());
  }

  public static SearchPresenterFactory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchPresenterFactory(searchRepositoryProvider);
  }
}
