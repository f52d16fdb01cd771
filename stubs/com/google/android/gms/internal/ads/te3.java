// Stand-in for the ads SDK's string checks.
package com.google.android.gms.internal.ads;

public final class te3 {

    private te3() {}

    /** Whether the string is null or empty. */
    public static boolean d(String value) {
        return value == null || value.isEmpty();
    }
}
