/*
 * Exposes a static prepare() call whose body performs no work.
 */
package app.game;

public abstract class NotificationChannels {

    public static void prepare() {
    }
}
