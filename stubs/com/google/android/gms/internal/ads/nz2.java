// Stand-in for the ads SDK's error mapping: I/O failures are network errors (2), others internal (0).
package com.google.android.gms.internal.ads;

import java.io.IOException;

import client.ErrorDetails;

public final class nz2 {

    private nz2() {}

    public static ErrorDetails a(Throwable error) {
        return error instanceof IOException
                ? new ErrorDetails("Network error.", 2)
                : new ErrorDetails("Internal error.", 0);
    }
}
