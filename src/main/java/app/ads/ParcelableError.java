/*
 * Carries an error message and code across a Parcel in the SafeParcelable layout. writeToParcel
 * writes the message as field 1 and the code as field 2, and ParcelableErrorCreator reads them
 * back by those ids. fromThrowable fills it from a Throwable, and toSafeParcel copies both values
 * into an AdErrorInfo.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.nz2;
import com.google.android.gms.internal.ads.te3;

import client.ErrorDetails;

public final class ParcelableError extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableError> CREATOR = new ParcelableErrorCreator();

    public final String message;
    public final int errorCode;

    ParcelableError(String message, int errorCode) {
        // A null message becomes the empty string, so message is never null, even for a parcel
        // that has no field 1.
        this.message = message == null ? "" : message;
        this.errorCode = errorCode;
    }

    public static ParcelableError fromThrowable(Throwable error) {
        ErrorDetails details = nz2.a(error);
        // The Throwable's own message is used unless te3.d returns true for it; in that case the
        // message from nz2.a's details is used instead. The code always comes from those details.
        String errorMessage = te3.d(error.getMessage()) ? details.message : error.getMessage();
        return new ParcelableError(errorMessage, details.code);
    }

    public final AdErrorInfo toSafeParcel() {
        return new AdErrorInfo(this.message, this.errorCode);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.message, false);
        SafeParcelWriter.writeInt(dest, 2, this.errorCode);
        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
