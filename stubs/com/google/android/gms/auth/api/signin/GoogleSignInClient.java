// Stand-in for Google Sign-In's client (play-services-auth needs Play services): its sign-in intent
// names no activity here (no account picker exists); whoever runs the app returns the result for it,
// and GoogleSignIn.getSignedInAccountFromIntent reads that result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STAND_IN_SIGN_IN";

    private final String packageName;

    GoogleSignInClient(String packageName) {
        this.packageName = packageName;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(packageName);
    }
}
