// Stand-in for the ads SDK's network request: its method (0 = GET) and URL.
package com.google.android.gms.internal.ads;

public class ye {

    private final int method;
    private final String url;

    public ye(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public int a() {
        return method;
    }

    public String n() {
        return url;
    }
}
