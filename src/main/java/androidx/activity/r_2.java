package androidx.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The app's own Parcel list-reading step (not part of androidx.activity): reads one element with
 * the creator, adds it to the list and returns the next loop index.
 */
public final class r_2 {

    private r_2() {
    }

    @SuppressWarnings("unchecked")
    public static int a(Parcelable.Creator creator, Parcel parcel, List list, int i, int step) {
        list.add(creator.createFromParcel(parcel));
        return i + step;
    }
}
