/*
 * Landing screen contract that adds error, refresh, user binding, search, connectivity, map and
 * banner calls to the loading and subscription callbacks. LandingViewDefaults supplies a form of
 * showBanner that omits the duration.
 */
package xyz.dalsanix.android.features.landing;

import app.base.LoadingView;

import app.collections.SubscriptionListener;

import state.ViewState;

import xyz.dalsanix.core.data.model.UserModel;

public interface LandingView extends LoadingView, SubscriptionListener {
  void showError();

  void showError(Throwable error);

  void onLandingRefresh();

  CharSequence getTitle();

  void refresh();

  void bindUser(UserModel user);

  void clearSearch();

  ViewState getViewState();

  boolean isConnected();

  void setBannerEnabled(boolean isEnabled);

  void showBanner(int mapBannerState, int gravity, Long customDuration);

  void hideLoading();

  boolean isMapVisible();

  void showLoading();

  abstract class LandingViewDefaults {
    /**
     * Bit 4 of i3 marks the third argument as omitted, so i3 = 4 sends a null duration and i3 = 0
     * passes l through unchanged. A non-null obj always throws before showBanner is reached.
     */
    public static void showBanner$default(LandingView landingView, int i, int i2, Long l, int i3, Object obj) {
      Long customDuration3;
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBanner");
      }
      if ((i3 & 4) != 0) {
        customDuration3 = null;
      } else {
        customDuration3 = l;
      }
      landingView.showBanner(i, i2, customDuration3);
    }
  }

}
