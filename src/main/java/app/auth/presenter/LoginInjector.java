/*
 * Writes an AuthPresenter and an EchoesAnalyticsTracker straight into a LoginActivity's
 * mLoginPresenter and mAnalyticManager fields; the two setters are independent.
 */
package app.auth.presenter;

import app.echoes.EchoesAnalyticsTracker;

import xyz.dalsanix.android.features.authen.LoginActivity;

public abstract class LoginInjector {

  public static void injectAuthPresenter(LoginActivity instance, AuthPresenter authPresenter) {
    instance.mLoginPresenter = authPresenter;
  }

  public static void injectAnalyticsTracker(LoginActivity instance, EchoesAnalyticsTracker analyticsTracker) {
    instance.mAnalyticManager = analyticsTracker;
  }
}
