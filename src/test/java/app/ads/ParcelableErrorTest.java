/*
 * Checks that ParcelableError survives a parcel round trip, skips field ids it does not know and
 * defaults a missing message to empty, and that fromThrowable takes its message from nz2.a when
 * the exception has none.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.nz2;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableErrorTest {

    @Test
    public void parcelRoundTripSkipsUnknownFieldsAndDefaultsMessage() {
        Parcel parcel = Parcel.obtain();
        new ParcelableError("timeout", 3).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);
        ParcelableError read = ParcelableError.CREATOR.createFromParcel(parcel);
        assertEquals("timeout", read.message);
        assertEquals(3, read.errorCode);

        parcel = Parcel.obtain();
        // Builds a parcel by hand with an unknown field id 7 and only field 2 set to 5, so the
        // reader must skip 7 and leave the message at its default.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 7, "from a newer writer", false);
        SafeParcelWriter.writeInt(parcel, 2, 5);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        read = ParcelableError.CREATOR.createFromParcel(parcel);
        assertEquals("", read.message);
        assertEquals(5, read.errorCode);
    }

    @Test
    public void fromThrowableFallsBackToDetailsMessage() {
        ParcelableError error = ParcelableError.fromThrowable(new IOException("reset"));
        assertEquals("reset", error.message);
        assertEquals(nz2.a(new IOException()).code, error.errorCode);
        error = ParcelableError.fromThrowable(new IllegalStateException(""));
        assertEquals(nz2.a(new IllegalStateException()).message, error.message);

        // toSafeParcel copies the message and code into an AdErrorInfo.
        AdErrorInfo info = error.toSafeParcel();
        assertEquals(error.message, info.message);
        assertEquals(error.errorCode, info.code);
    }
}
