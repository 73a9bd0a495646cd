package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import o5.a_2

/**
 * Returns the default FirebaseCrashlytics instance, the same object on every call.
 */
fun a_2.crashlytics(): FirebaseCrashlytics {
    return FirebaseCrashlytics.getInstance()
}
