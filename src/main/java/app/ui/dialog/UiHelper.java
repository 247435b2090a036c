/*
 * Static helpers with no shared state: fetching the shared Coil image loader for a view's context,
 * appending to a builder, setting a window's background colour and filling a hashtable.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Hashtable;

import kotlin.jvm.internal.Intrinsics;

public final class UiHelper {
    
    /**
     * s is only the message for the null check, so a view with a null context throws with that
     * text.
     */
    public static coil.ImageLoader getImageLoader(final AppCompatImageView appCompatImageView, final String s) {
        final Context context = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, s);
        return coil.Coil.imageLoader(context);
    }

    /**
     * The builder is changed in place and its whole contents returned; an empty builder with 3 and
     * 'a' yields "3a".
     */
    public static String appendIndexedChar(final StringBuilder sb, final int n, final char c) {
        sb.append(n);
        sb.append(c);
        return sb.toString();
    }

    public static void setWindowBackgroundColor(final int n, final Window window) {
        window.setBackgroundDrawable(new ColorDrawable(n));
    }

    /**
     * Keys are boxed ints; a repeated key keeps the later string, and Hashtable throws
     * NullPointerException on a null value.
     */
    public static void putFourEntries(final int n, final Hashtable hashtable, final String s, final int n2, final String s2, final int n3, final String s3, final int n4, final String value) {
        hashtable.put(n, s);
        hashtable.put(n2, s2);
        hashtable.put(n3, s3);
        hashtable.put(n4, value);
    }
    
}
