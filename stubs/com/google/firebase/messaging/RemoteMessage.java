// Stand-in for Firebase Cloud Messaging's message (not served here): only its optional notification
// part (title, body), which is what the app reads. Builder makes one, with setNotification giving it
// the notification part a push from the console carries; without it the message is a data-only one.
package com.google.firebase.messaging;

public final class RemoteMessage {
    private final Notification notification;

    private RemoteMessage(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static final class Builder {
        private Notification notification;

        /**
         * The real Builder has no setNotification and needs a recipient; here a notification part
         * can be set.
         */
        public Builder setNotification(String title, String body) {
            notification = new Notification(title, body);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(notification);
        }
    }
}
