/*
 * Writes dependencies straight into LandingActivity's fields, one static setter per field, so
 * those fields must be visible from this package. Each setter overwrites whatever the field held,
 * and the activity must not read a field before its setter has run.
 */
package app.collections;

import android.content.Context;

import app.echoes.map.NavigationTarget;
import app.profiles.ui.LandingAdapter;

import xyz.dalsanix.android.features.landing.LandingActivity;
import xyz.dalsanix.android.util.NetworkStateHelper;

public abstract class LandingActivityInjector {

  public static void injectLandingAdapter(LandingActivity instance, LandingAdapter landingAdapter) {
    instance.landingAdapter = landingAdapter;
  }

  public static void injectCollectionRepository(LandingActivity instance, CollectionRepository collectionRepository) {
    instance.collectionRepository = collectionRepository;
  }

  public static void injectNetworkStateHelper(LandingActivity instance, NetworkStateHelper networkStateHelper) {
    instance.networkStateHelper = networkStateHelper;
  }

  public static void injectActivityNavigation(LandingActivity instance, NavigationTarget activityNavigation) {
    instance.activityNavigation = activityNavigation;
  }

  /**
   * The activity context arrives as a plain Context, separate from the instance being filled.
   */
  public static void injectActivityContext(LandingActivity instance, Context activityContext) {
    instance.activityContext = activityContext;
  }
}
