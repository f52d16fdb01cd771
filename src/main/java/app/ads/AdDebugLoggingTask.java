package app.ads;

import android.content.Context;

import availability.ServicesUnavailableException;

import identifier.AdIdClient;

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
            // Debug logging follows whether the advertising ID is the fake one used for debug
            // logging.
            isAdIdFakeForDebugLogging = AdIdClient.isAdIdFakeForDebugLogging(context);
        } catch (IOException | IllegalStateException | ServicesUnavailableException e) {
            AdLog.error("Fail to get isAdIdFakeForDebugLogging", e);
            // If the lookup fails, debug logging is turned off rather than left as it was.
            isAdIdFakeForDebugLogging = false;
        }

        DebugLogging.setEnabled(isAdIdFakeForDebugLogging);
        AdLog.info("Update ad debug logging enablement as " + isAdIdFakeForDebugLogging);
    }
}
