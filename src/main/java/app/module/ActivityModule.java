/*
 * Carries an activity and an optional purchase listener for activity-scoped injection.
 */
package app.module;

import android.app.Activity;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Holds the activity being injected, and the billing listener when one is given.
 */
public class ActivityModule {
  public final Activity activity;
  public final PurchasesUpdatedListener purchasesUpdatedListener;

  public ActivityModule(Activity activity, PurchasesUpdatedListener purchasesUpdatedListener) {
    this.activity = activity;
    this.purchasesUpdatedListener = purchasesUpdatedListener;
  }

  /**
   * This constructor leaves the listener null, so anything that reads purchasesUpdatedListener
   * must allow for it being absent.
   */
  public ActivityModule(Activity activity) {
    this(activity, null);
  }
}
