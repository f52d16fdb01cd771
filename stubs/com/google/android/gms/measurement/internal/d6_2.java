// Stand-in for the measurement library's app metadata source.
package com.google.android.gms.measurement.internal;

public class d6_2 {
}
