// Stand-in for the measurement library's named function.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.f6_2;

public class ei {
    public final String name;
    public final f6_2 body;

    public ei(String name, f6_2 body) {
        this.name = name;
        this.body = body;
    }
}
