// Stand-in for Firebase Analytics (not served here): nothing leaves the device. One instance per
// process keeps the user id, the user properties and every logged event, in order, so they can be
// read back.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** A null value removes the property. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /** The parameters are copied, so later changes to the bundle don't alter what was logged. */
    public synchronized void logEvent(String name, Bundle params) {
        // This stub keeps any name, while Firebase Analytics drops events whose names break its
        // rules: letters, digits and underscores, starting with a letter, at most 40 characters,
        // and no reserved prefixes.
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    // Read-back (stand-in only)

    public synchronized List<Event> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }

    public synchronized String getUserId() {
        return userId;
    }

    /** Forgets everything logged so far. */
    public synchronized void clear() {
        events.clear();
        userProperties.clear();
        userId = null;
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
