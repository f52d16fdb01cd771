/*
 * Checks that a received cloud message is posted as a notification on a channel with both id and
 * name "Cloud Notification", carrying the message's title and body. It also checks that firing the
 * notification's content intent starts MainActivity.
 */
package com.obvezo.www.theonestarapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FCMHelperTest {

    @Test
    public void postsTheMessageOnTheCloudChannelAndOpensMain() throws Exception {
        // setupService creates the service and runs onCreate, so it has a context when the message
        // arrives.
        FCMHelper service = Robolectric.setupService(FCMHelper.class);
        // The data map carries a message entry, but the asserts below check only the title and
        // body.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("message", "hi"), "Title", "Body"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Cloud Notification", manager.getNotificationChannel("Cloud Notification").getName());
        // Reads the notification posted with id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Cloud Notification", notification.getChannelId());
        assertEquals("Title", shadowOf(notification).getContentTitle());
        assertEquals("Body", shadowOf(notification).getContentText());

        // send() fires the content PendingIntent. Robolectric records the started activity on the
        // application, which is where the next line looks.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
