// Stand-in for the ads SDK's initialisation status: no adapters here, so it carries nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
