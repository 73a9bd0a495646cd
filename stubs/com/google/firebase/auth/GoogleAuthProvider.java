// Stand-in for Firebase Auth (not served here): wraps a Google ID token (and optional access token)
// as a credential for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleCredential(idToken, accessToken);
    }

    static final class GoogleCredential extends AuthCredential {
        final String idToken;
        final String accessToken;

        GoogleCredential(String idToken, String accessToken) {
            this.idToken = idToken;
            this.accessToken = accessToken;
        }
    }
}
