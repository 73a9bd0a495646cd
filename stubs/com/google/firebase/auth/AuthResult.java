// Stand-in for Firebase Auth (not served here): the outcome of a successful sign-in. The app reads
// nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}
