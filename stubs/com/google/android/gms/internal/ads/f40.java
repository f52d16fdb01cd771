// Stand-in for the ads SDK's asset client: reads an asset from the services app's provider, where one is installed.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class f40 {

    private static final String AUTHORITY = "com.google.android.gms.ads.assets";

    private final Context context;

    public f40(Context context) {
        this.context = context;
    }

    /** The asset response for the request, or null where no provider serves it. */
    public ue a(ye request) {
        if (context.getPackageManager().resolveContentProvider(AUTHORITY, 0) == null) {
            return null;
        }
        Uri asset = new Uri.Builder().scheme("content").authority(AUTHORITY)
                .appendQueryParameter("url", request.n()).build();
        try (InputStream in = context.getContentResolver().openInputStream(asset)) {
            return in == null ? null : new ue(200, in.readAllBytes());
        } catch (IOException e) {
            return null;
        }
    }
}
