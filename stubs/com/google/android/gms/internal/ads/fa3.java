// Stand-in for the ads SDK's file access token, passed to folder lookups.
package com.google.android.gms.internal.ads;

public final class fa3 {

    private static final fa3 INSTANCE = new fa3();

    private fa3() {}

    public static fa3 a() {
        return INSTANCE;
    }
}
