package app.ads;

import android.net.Uri;

import com.google.android.gms.internal.ads.ab3;

import java.util.concurrent.Callable;

import services.AdServices;

public final class UriLookupCallable implements Callable {

    public final Uri uri;

    public UriLookupCallable(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() {
        // The handler value read here is never used.
        ab3 handler = AdsServiceBridge.handler;
        AdServices.utilities();
        // The lookup runs on whichever thread calls call(), usually an executor.
        return AdsServiceBridge.resolveUri(this.uri);
    }
}
