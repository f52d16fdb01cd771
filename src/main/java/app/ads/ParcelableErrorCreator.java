/*
 * Rebuilds a ParcelableError from a Parcel written by its writeToParcel, reading fields by id
 * until the end position taken from the object header.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String messageStr = null;
        int errorCode = 0;

        // Fields are matched by id, not by position: 1 is the message, 2 is the code, and any
        // other id is skipped. A missing field keeps its default, null or 0.
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);

            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                } else {
                    errorCode = SafeParcelReader.readInt(parcel, fieldHeader);
                }
            } else {
                messageStr = SafeParcelReader.createString(parcel, fieldHeader);
            }
        }

        // Throws if reading stopped anywhere other than the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new ParcelableError(messageStr, errorCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableError[size];
    }
}
