package ext

import android.text.TextUtils
import android.widget.TextView

/** Keeps the text on one line and lets a text too long for the view scroll by (marquee). */
fun TextView.ellipsize() {
    isSingleLine = true
    ellipsize = TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
    isSelected = true
}
