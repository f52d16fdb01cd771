// Stand-in for the ads SDK's entry point: initialisation finishes at once and reports to the listener.
package com.google.android.gms.ads;

import android.content.Context;

import adinit.AdLoadListener;
import adinit.InitializationStatus;

public final class MobileAds {

    private MobileAds() {}

    /** Initialises the SDK and reports completion to the listener. */
    public static void a(Context context, AdLoadListener listener) {
        listener.onComplete(new InitializationStatus());
    }
}
