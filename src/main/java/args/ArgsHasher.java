package args;

import android.os.Parcel;

/**
 * Parcel helpers that the models' writeToParcel() methods share: a presence flag, then the
 * unboxed number.
 */
public final class ArgsHasher {

    private ArgsHasher() {
    }

    public static void writeIntAndInteger(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }

    public static void writeIntAndLong(Parcel parcel, int flag, Long value) {
        parcel.writeInt(flag);
        parcel.writeLong(value);
    }
}
