// Stand-in for the ads SDK's HTTP stack: performs one request.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public abstract class kf {
    public abstract ue a(ye request) throws IOException;
}
