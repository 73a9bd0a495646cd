/*
 * Injection setters for MembershipDialog that fill its membershipPresenter and tracker fields;
 * each writes only its own field, so they may run in either order.
 */
package app.membership;

import app.echoes.EchoesAnalyticsTracker;
import membership.MembershipDialog;
import membership.MembershipPresenter;

public abstract class MembershipInjector {

  public static void injectPresenter(MembershipDialog instance, MembershipPresenter presenter) {
    instance.membershipPresenter = presenter;
  }

  public static void injectAnalyticsTracker(MembershipDialog instance, EchoesAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
