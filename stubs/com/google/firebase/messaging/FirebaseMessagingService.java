// Stand-in for Firebase Cloud Messaging's service (not served here): no push channel exists, so
// nothing arrives by itself. A test delivers a message or a new token by calling
// onMessageReceived / onNewToken on the created service, as the messaging library would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
