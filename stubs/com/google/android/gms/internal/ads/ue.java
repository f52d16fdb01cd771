// Stand-in for the ads SDK's network response: status code and body.
package com.google.android.gms.internal.ads;

public final class ue {

    public final int statusCode;
    public final byte[] data;

    public ue(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
