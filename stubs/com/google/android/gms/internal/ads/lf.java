// Stand-in for the ads SDK's network: runs requests on its HTTP stack, reporting I/O failures as ff.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class lf {

    private final kf stack;

    public lf(kf stack) {
        this.stack = stack;
    }

    public ue a(ye request) throws ff {
        try {
            return stack.a(request);
        } catch (IOException e) {
            throw new ff(e);
        }
    }
}
