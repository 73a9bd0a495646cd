// Stand-in for Firebase's Kotlin entry point (not served here): the object the service extension
// properties hang on (see com.google.firebase.crashlytics.ktx).
package com.google.firebase.ktx

object Firebase
