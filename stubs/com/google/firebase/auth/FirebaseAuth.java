// Stand-in for Firebase Auth (not served here): no Firebase project is reached. A Google credential
// is accepted when its ID token is a JWT whose claims say it was issued by Google, has not expired
// and names an account (sub); its signature can't be checked here. Otherwise the task fails with a
// FirebaseException.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONObject;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    /**
     * This stub needs no FirebaseApp, while the real getInstance throws IllegalStateException when
     * the default FirebaseApp isn't initialized.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof GoogleAuthProvider.GoogleCredential)) {
            return Tasks.forException(new FirebaseException("Unsupported credential"));
        }
        String idToken = ((GoogleAuthProvider.GoogleCredential) credential).idToken;
        JSONObject claims;
        try {
            String[] parts = idToken.split("\\.");
            if (parts.length != 3) {
                throw new IllegalArgumentException("not a JWT");
            }
            claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return Tasks.forException(new FirebaseException("The Google ID token can't be read", e));
        }
        String iss = claims.optString("iss");
        if (!iss.equals("accounts.google.com") && !iss.equals("https://accounts.google.com")) {
            return Tasks.forException(new FirebaseException("The ID token was not issued by Google"));
        }
        if (claims.optLong("exp") * 1000 < System.currentTimeMillis()) {
            return Tasks.forException(new FirebaseException("The Google ID token has expired"));
        }
        // This stub checks no aud claim, while Firebase Auth also rejects tokens whose audience is
        // not a client of the project.
        String sub = claims.optString("sub");
        if (sub.isEmpty()) {
            return Tasks.forException(new FirebaseException("The Google ID token names no account"));
        }
        return Tasks.forResult(new AuthResult() {
        });
    }
}
