/*
 * Wraps an HTTP stack so that some requests are first tried through f40 and go to the wrapped
 * stack only when that path is skipped or returns null. newRequestQueue builds the stack over a
 * new yf, sets up a tf on a folder named admob_volley under the app cache directory, creates the
 * queue with 4 as its last argument, and calls d() on it before returning it.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.f40;
import com.google.android.gms.internal.ads.fa3;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.ga3;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.ads.ze;

import java.io.File;
import java.util.regex.Pattern;

import client.ClientContext;
import client.ConfigFlags;
import util.GmsVersion;

public final class GmsFallbackHttpStack extends lf {

    private final Context context;

    private GmsFallbackHttpStack(Context context, kf delegate) {
        super(delegate);
        this.context = context;
    }

    public static ze newRequestQueue(Context context) {
        GmsFallbackHttpStack stack = new GmsFallbackHttpStack(context, new yf(null, null));
        File cacheDir = new File(ga3.a(fa3.a(), context.getCacheDir(), "admob_volley"));
        ze requestQueue = new ze(new tf(cacheDir, 20971520), stack, 4);
        requestQueue.d();
        return requestQueue;
    }

    @Override
    public final ue a(ye request) throws ff {
        // Both conditions must hold: a() must be 0, and all of n() must match the pattern read
        // from the X3 flag, because Pattern.matches needs a full match and not a substring.
        if (request.a() == 0 && Pattern.matches((String) ConfigFlags.getReader().a(mv.X3), request.n())) {
            ClientContext.get();
            // Below version 13400000 the f40 path is skipped and the request goes straight to the
            // wrapped stack.
            if (GmsVersion.isVersionAtLeast(this.context, 13400000)) {
                ue result = (new f40(this.context)).a(request);
                if (result != null) {
                    AdsDebugLog.log("Got gmscore asset response: ".concat(String.valueOf(request.n())));
                    return result;
                }

                // A null result is logged and then falls through to super.a, so the request is
                // still served.
                AdsDebugLog.log("Failed to get gmscore asset response: ".concat(String.valueOf(request.n())));
            }
        }

        return super.a(request);
    }
}
