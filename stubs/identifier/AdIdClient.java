// Stand-in for the ads SDK's advertising-ID client: needs the services package, and holds no fake debug ID.
package identifier;

import android.content.Context;
import android.content.pm.PackageManager;

import availability.ServicesUnavailableException;

import java.io.IOException;

public final class AdIdClient {

    private AdIdClient() {}

    /** Whether the advertising ID is the fake one that turns on debug logging. */
    public static boolean isAdIdFakeForDebugLogging(Context context) throws IOException, ServicesUnavailableException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ServicesUnavailableException("Services package not installed");
        }
        return false;
    }
}
