// Stand-in for Firebase Cloud Messaging's service: the host delivers messages and new tokens by
// calling onMessageReceived and onNewToken, which do nothing here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called with a new registration token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // This stub gives null, unlike Firebase's messaging service, which returns a binder.
        return null;
    }
}
