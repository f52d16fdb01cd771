// Stand-in for the ads SDK's debug logging switch.
package util;

public final class DebugLogging {

    private static volatile boolean enabled;

    private DebugLogging() {}

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
