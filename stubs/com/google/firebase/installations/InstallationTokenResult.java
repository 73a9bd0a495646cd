// Stand-in for Firebase Installations (not served here): the token FirebaseInstallations.getToken
// hands back.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
