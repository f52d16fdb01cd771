/*
 * Wraps AdsServiceBridge.resolveUri for a fixed URI so that whoever invokes call() runs it and
 * receives its result unchanged.
 */
package app.ads;

import android.net.Uri;

import java.util.concurrent.Callable;

import services.AdServices;

public final class UriLookupCallable implements Callable {

    public final Uri uri;

    public UriLookupCallable(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() {
        AdServices.utilities();
        return AdsServiceBridge.resolveUri(this.uri);
    }
}
