// Stand-in for the ads SDK's tab action.
package com.google.android.gms.internal.ads;

public interface jw {
    void a();
}
