// Stand-in for Firebase Messaging's FirebaseMessagingService (not served here): a Service that
// hands each intent it is started with to onMessageReceived as a RemoteMessage of the intent's
// extras.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The extras of any intent become a message, while Firebase handles only its own messaging
        // intents.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) onMessageReceived(new RemoteMessage(extras));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
