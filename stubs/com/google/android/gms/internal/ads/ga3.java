// Stand-in for the ads SDK's folder lookup: the path of a named folder in a parent folder.
package com.google.android.gms.internal.ads;

import java.io.File;

public final class ga3 {

    private ga3() {}

    public static String a(fa3 access, File parent, String name) {
        return new File(parent, name).getPath();
    }
}
