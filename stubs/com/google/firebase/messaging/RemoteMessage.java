// Stand-in for Firebase Messaging's RemoteMessage (not served here): a message built from the
// Bundle it arrives in; its notification comes from the keys gcm.notification.title and
// gcm.notification.body.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String title, body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }
        public String getBody() { return body; }
    }
}
