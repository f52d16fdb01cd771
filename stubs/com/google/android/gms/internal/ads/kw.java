// Stand-in for the ads SDK's tab callback: gives the session and hears of the opened tab.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import androidx.browser.customtabs.CustomTabsSession;

public interface kw {
    CustomTabsSession a();

    void f(Activity activity);
}
