/*
 * Styles an AppCompatTextView as a 12sp caption that shares row width by weight.
 */
package app.textstyle;

import util.Preconditions;

import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class TextStyleHelper {
    public static void applyCaptionStyle(AppCompatTextView view) {

        view.setTextAppearance(uz.ziraat.mobile.R.style.Text_Regular_14);
        // Runs after setTextAppearance, so this size replaces the style's own.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, -2, 1.0f));
        view.setPadding(Preconditions.dpToPx(8), 0, Preconditions.dpToPx(8), 0);
    }
}
