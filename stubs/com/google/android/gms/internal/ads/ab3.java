// Stand-in for the ads SDK's handler type.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class ab3 extends Handler {

    public ab3(Looper looper) {
        super(looper);
    }
}
