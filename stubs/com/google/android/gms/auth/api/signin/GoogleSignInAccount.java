// Stand-in for Google Sign-In's account (play-services-auth needs Play services): the signed-in
// account as the app reads it, its Google ID token.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
