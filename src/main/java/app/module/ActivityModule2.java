/*
 * A subtype of ActivityModule that offers only the two-argument constructor, so a listener
 * argument is always passed, though it may still be null.
 */
package app.module;

import android.app.Activity;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The activity and billing listener a config-persistent component is built for.
 */
public final class ActivityModule2 extends ActivityModule {
  public ActivityModule2(Activity activity, PurchasesUpdatedListener purchasesUpdatedListener) {
    super(activity, purchasesUpdatedListener);
  }
}
