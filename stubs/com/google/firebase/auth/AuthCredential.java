// Stand-in for Firebase Auth (not served here): a credential to sign in with; GoogleAuthProvider
// makes the only kind the app uses.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
