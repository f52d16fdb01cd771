/*
 * Opens a URI in a Custom Tab when a() is called. It builds the intent from the session the
 * callback's a() returns, sets the intent's package to the value yf4.a gives for the context,
 * launches the URL, and then hands the context back to the callback's f.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.yf4;

final class CustomTabLauncher implements jw {

    final kw callback;
    final Context context;
    final Uri uri;

    CustomTabLauncher(AdsServiceBridge owner, kw callback, Context context, Uri uri) {
        this.callback = callback;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void a() {
        CustomTabsSession customTabsSession = this.callback.a();
        CustomTabsIntent tabsIntent = (new CustomTabsIntent.Builder(customTabsSession)).build();
        tabsIntent.intent.setPackage(yf4.a(this.context));

        tabsIntent.launchUrl(this.context, this.uri);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here, after the tab has already opened.
        this.callback.f((Activity) this.context);
    }
}
