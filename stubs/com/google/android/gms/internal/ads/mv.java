// Stand-in for the ads SDK's flag list: the flags the app reads, with their defaults.
package com.google.android.gms.internal.ads;

import client.ConfigFlags;

public final class mv {

    private mv() {}

    /** Whether listed preference keys are watched. */
    public static final ConfigFlags.Flag A9 = new ConfigFlags.Flag(false);
    /** The watched keys: a JSON object of preferences file name to an array of keys. */
    public static final ConfigFlags.Flag F9 = new ConfigFlags.Flag("{}");
    /** Pattern of the URLs the services app may serve as assets: none by default. */
    public static final ConfigFlags.Flag X3 = new ConfigFlags.Flag("");
}
