/*
 * Runs as a background task that asks Google Play services whether the advertising ID is a fake
 * one meant for debug logging, then sets the shared debug-logging flag to match. If that query
 * fails, the failure is logged and the answer is taken as false, so debug logging is turned off
 * rather than left as it was.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import util.AdLog;
import util.DebugLogging;

final class AdDebugLoggingTask extends BackgroundTask {

    private final Context context;

    AdDebugLoggingTask(Context context) {
        this.context = context;
    }

    @Override
    public final void runTask() {
        boolean isAdIdFakeForDebugLogging;
        try {
            isAdIdFakeForDebugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            AdLog.error("Fail to get isAdIdFakeForDebugLogging", e);
            isAdIdFakeForDebugLogging = false;
        }

        DebugLogging.setEnabled(isAdIdFakeForDebugLogging);
        AdLog.info("Update ad debug logging enablement as " + isAdIdFakeForDebugLogging);
    }
}
