// Stand-in for the measurement library's app metadata function body, bound to a source and app name.
package com.google.android.gms.measurement.internal;

public class f6_2 {
    public final d6_2 source;
    public final String appName;

    public f6_2(d6_2 source, String appName) {
        this.source = source;
        this.appName = appName;
    }
}
