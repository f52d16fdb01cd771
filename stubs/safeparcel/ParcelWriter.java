// Stand-in for the ads SDK's safe-parcel writer: each field is an id int, a size int and the value.
package safeparcel;

import android.os.Parcel;

public final class ParcelWriter {

    /** The id of the field that holds a whole object. */
    static final int OBJECT_ID = 0x4f42;

    private ParcelWriter() {}

    /** Starts an object; returns the position its fields start at. */
    public static int beginHeader(Parcel dest) {
        return beginField(dest, OBJECT_ID);
    }

    /** Ends the field or object started at that position by writing its size. */
    public static void finishHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** Writes the string; a null one is written empty when writeNull is set, else left out. */
    public static void writeString(Parcel dest, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                finishHeader(dest, beginField(dest, id));
            }
            return;
        }
        int start = beginField(dest, id);
        dest.writeString(value);
        finishHeader(dest, start);
    }

    public static void writeInt(Parcel dest, int id, int value) {
        int start = beginField(dest, id);
        dest.writeInt(value);
        finishHeader(dest, start);
    }

    private static int beginField(Parcel dest, int id) {
        dest.writeInt(id);
        dest.writeInt(0);
        return dest.dataPosition();
    }
}
