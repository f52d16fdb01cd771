// Stand-in for the ads SDK's tab callback: gives the session and hears of the opened tab.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import customtabs.TabsSession;

public interface kw {
    TabsSession a();

    void f(Activity activity);
}
