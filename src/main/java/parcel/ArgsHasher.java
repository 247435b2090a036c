package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outlined steps of the models' Parcelable code.
 */
public final class ArgsHasher {
    private ArgsHasher() {
    }

    /** Writes the presence flag, then the value (which must not be null). */
    public static void writeFlaggedInt(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }

    /** Reads one element of a parcelled list into the list and returns the next index. */
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
