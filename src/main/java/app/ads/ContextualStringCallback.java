package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ab3;

import services.AdServices;

import util.StringCallback;

public final class ContextualStringCallback implements StringCallback {
    public final Context context;
    public final String key;

    public ContextualStringCallback(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public final boolean handle(String value) {
        // The handler value read here is never used.
        ab3 handler = AdsServiceBridge.handler;
        AdServices.utilities();
        AdsServiceBridge.processValue(this.context, this.key, value);
        // This always reports the value as handled.
        return true;
    }
}
