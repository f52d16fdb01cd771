// Stand-in for the ads SDK's safe-parcel reader: reads the fields ParcelWriter writes.
package safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelReader {

    private ParcelReader() {}

    /** Reads an object's header; returns the position its fields end at. */
    public static int validateHeader(Parcel parcel) {
        int id = getFieldId(readHeader(parcel));
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        if (id != ParcelWriter.OBJECT_ID || size < 0 || start + size > parcel.dataSize()) {
            throw new BadParcelableException("Bad object header at " + (start - 8));
        }
        return start + size;
    }

    /** Reads a field's header; its size follows. */
    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readInt();
    }

    /** Reads a string; an empty field reads as null. */
    public static String readString(Parcel parcel, int header) {
        return parcel.readInt() == 0 ? null : parcel.readString();
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + ", not " + parcel.dataPosition());
        }
    }
}
