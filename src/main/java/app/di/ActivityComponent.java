/*
 * Declares one injection entry point per activity screen. Each method takes an already created
 * activity instance and returns nothing, so a screen hands itself over to receive its
 * dependencies. ConfigPersistentComponent produces this interface from an ActivityModule.
 */
package app.di;

import xyz.dalsanix.android.features.authen.LoginActivity;
import xyz.dalsanix.android.features.authen.social.SocialLoginActivity;
import xyz.dalsanix.android.features.intro.AppIntroActivity;
import xyz.dalsanix.android.features.landing.LandingActivity;
import xyz.dalsanix.android.features.map.WalkActivity;
import xyz.dalsanix.android.features.profile.ProfileActivity;
import xyz.dalsanix.android.features.splash.SplashActivity;
import xyz.dalsanix.android.features.video_player.VideoPlayerActivity;

/**
 * Each method is typed to one activity class, so a screen not listed here has no injection entry
 * point.
 */
public interface ActivityComponent {

    void injectSplashActivity(SplashActivity activity);

    void injectProfileActivity(ProfileActivity activity);

    void injectSocialLoginActivity(SocialLoginActivity activity);

    void injectAppIntroActivity(AppIntroActivity activity);

    void injectLandingActivity(LandingActivity activity);

    void injectWalkActivity(WalkActivity activity);

    void injectVideoPlayerActivity(VideoPlayerActivity activity);

    void injectLoginActivity(LoginActivity loginActivity);
}
