// Stand-in for Firebase Crashlytics (not served here): nothing is sent. One instance per process
// keeps the recorded exceptions, the log lines and the custom keys so they can be read back; each
// is also written to Android's log under the tag "Crashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static FirebaseCrashlytics instance;

    private final List<Throwable> exceptions = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private final Map<String, String> customKeys = new LinkedHashMap<>();

    private FirebaseCrashlytics() {
    }

    /**
     * Unlike the real getInstance, this never needs an initialised FirebaseApp.
     */
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * A null is kept and logged here, where the real call ignores it.
     */
    public synchronized void recordException(Throwable throwable) {
        exceptions.add(throwable);
        Log.w(TAG, "non-fatal", throwable);
    }

    public synchronized void log(String message) {
        logs.add(message);
        Log.i(TAG, message);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    // Read-back (stand-in only)

    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    public synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    public synchronized Map<String, String> getCustomKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
    }

    /** Forgets everything recorded so far. */
    public synchronized void clear() {
        exceptions.clear();
        logs.clear();
        customKeys.clear();
    }
}
