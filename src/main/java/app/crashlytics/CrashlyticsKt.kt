/*
 * Exposes the shared FirebaseCrashlytics singleton as an extension function on Firebase.
 */
package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

fun Firebase.crashlytics(): FirebaseCrashlytics {
    return FirebaseCrashlytics.getInstance()
}
