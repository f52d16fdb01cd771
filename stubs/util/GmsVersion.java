// Stand-in for the ads SDK's services version check: reads the installed services package's version.
package util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class GmsVersion {

    private GmsVersion() {}

    /** Whether the services package is installed at this version or later. */
    public static boolean isVersionAtLeast(Context context, int version) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= version;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
