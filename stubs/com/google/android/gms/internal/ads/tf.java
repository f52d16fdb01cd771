// Stand-in for the ads SDK's disk cache: its folder and size limit.
package com.google.android.gms.internal.ads;

import java.io.File;

public final class tf {

    public final File directory;
    public final int maxBytes;

    public tf(File directory, int maxBytes) {
        this.directory = directory;
        this.maxBytes = maxBytes;
    }
}
