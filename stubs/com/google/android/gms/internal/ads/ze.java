// Stand-in for the ads SDK's request queue: holds its cache, network and thread count, and is started.
package com.google.android.gms.internal.ads;

public final class ze {

    public final tf cache;
    public final lf network;
    public final int threads;
    public volatile boolean started;

    public ze(tf cache, lf network, int threads) {
        this.cache = cache;
        this.network = network;
        this.threads = threads;
    }

    /** Starts the queue. */
    public void d() {
        started = true;
    }
}
