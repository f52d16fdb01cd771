/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * MainActivity when tapped. The title and body come from the message's notification part. On
 * Android O and later, the "Cloud Notification" channel that the builder targets is created before
 * posting.
 */
package com.obvezo.www.theonestarapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.game.NotificationChannelFactory;
import app.game.NotificationChannels;

public class FCMHelper extends FirebaseMessagingService
{
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        super.onMessageReceived(remoteMessage);
        Log.d("msg","onMessageReceived: "+remoteMessage.getData().get("message"));

        // Create intent
        Intent intent = new Intent(this,MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed rather than a
        // new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the pending intent fire only once. FLAG_IMMUTABLE stops receivers
        // from altering the wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"Cloud Notification")
                .setSmallIcon(com.obvezo.www.theonestarapp.R.drawable.rate)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannels.prepare();
            NotificationChannel notificationChannel = NotificationChannelFactory.create("Cloud Notification","Cloud Notification", NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel that already exists does not duplicate it, so doing this for
            // every message is harmless.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // With the fixed id 0, each new message replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0,notificationBuilder.build());
    }

    @Override
    public void onNewToken(String s)
    {
        super.onNewToken(s);
    }
}
