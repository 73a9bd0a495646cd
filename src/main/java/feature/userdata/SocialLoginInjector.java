/*
 * A static setter puts a UserDataPresenter into a SocialLoginActivity's mSocialLoginPresenter
 * field, replacing any earlier value.
 */
package feature.userdata;

import xyz.dalsanix.android.features.authen.social.SocialLoginActivity;

public abstract class SocialLoginInjector {

  public static void injectPresenter(SocialLoginActivity instance, UserDataPresenter presenter) {
    instance.mSocialLoginPresenter = presenter;
  }
}
