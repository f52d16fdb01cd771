package app.ads;

import android.util.Log;

import util.DebugLogging;

final class AdsDebugLog {

    /**
     * Tests look up these messages by this tag, so it must stay the same.
     */
    private static final String TAG = "Ads";

    private AdsDebugLog() {}

    static void log(String message) {
        // Debug messages are written only while debug logging is on.
        if (DebugLogging.isEnabled()) {
            Log.d(TAG, message);
        }
    }
}
