// Stand-in for the ads SDK's logger: writes to the Android log under "Ads".
package util;

import android.util.Log;

public final class AdLog {

    private static final String TAG = "Ads";

    private AdLog() {}

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
