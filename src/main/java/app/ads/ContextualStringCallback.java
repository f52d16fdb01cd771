/*
 * Passes each string it receives, with the context and key fixed at construction, to
 * AdsServiceBridge.processValue. It returns true every time, so every value counts as handled.
 */
package app.ads;

import android.content.Context;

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
        AdServices.utilities();
        AdsServiceBridge.processValue(this.context, this.key, value);
        return true;
    }
}
