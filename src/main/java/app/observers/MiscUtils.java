/*
 * Four unrelated static helpers: fetching Coil's image loader for a view, appending a list and a
 * separator to a builder, building a one-entry map, and writing an int and then a long to a
 * Parcel.
 */
package app.observers;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import java.util.HashMap;
import java.util.List;

public final class MiscUtils {
    public static coil.ImageLoader getImageLoader(View $this$context, String errorMessage) {
        Context context = $this$context.getContext();
        // If the view has no context, the null-check failure reports the caller's message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, errorMessage);
        return coil.Coil.imageLoader(context);
    }
    public static String appendListSeparator(StringBuilder builder, List data, char separator) {
        // The list is appended in its toString form, and the returned string is the whole builder,
        // not only the part just appended.
        builder.append(data);
        builder.append(separator);
        return builder.toString();
    }
    public static HashMap createClassMap(Class key, com.google.firebase.encoders.proto.Protobuf value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }
    public static void writeIntAndLong(Parcel parcel, int int_value, Long long_value) {
        parcel.writeInt(int_value);
        // Unboxing means a null long_value throws NullPointerException after the int has already
        // been written.
        parcel.writeLong(long_value);
    }
}
