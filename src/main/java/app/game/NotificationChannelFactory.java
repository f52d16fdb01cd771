/*
 * Builds a NotificationChannel from an id, a display name and an importance level.
 */
package app.game;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    public static NotificationChannel create(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
