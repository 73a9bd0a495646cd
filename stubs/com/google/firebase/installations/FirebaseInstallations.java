// Stand-in for Firebase Installations (no Firebase project here): the token is a random id made on
// first use and kept for the process; getToken(true) replaces it with a fresh one, as a forced
// refresh does.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseInstallations {
    private static FirebaseInstallations instance;

    private String token;

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        // The real call fetches a token from Firebase's servers; here a random UUID is ready at
        // once.
        if (token == null || forceRefresh) {
            token = UUID.randomUUID().toString();
        }
        final String current = token;
        return Tasks.forResult(new InstallationTokenResult() {
            @Override
            public String getToken() {
                return current;
            }
        });
    }
}
