/*
 * Assigns a SearchPresenter to LandingFragment's landingSearchPresenter field during injection,
 * replacing any earlier one.
 */
package app.landing;

/**
 * Sets the search presenter into the search tabs screen.
 */
public abstract class LandingPresenterInjector {

  public static void injectPresenter(LandingFragment instance, SearchPresenter presenter) {
    instance.landingSearchPresenter = presenter;
  }
}
