@file:JvmName("WindowBackground")

package utils

import android.graphics.drawable.ColorDrawable
import android.view.Window

/** Gives a dialog's window a plain background of [color] (transparent lets the layout's shape show). */
fun setWindowBackgroundColor(color: Int, window: Window) {
    window.setBackgroundDrawable(ColorDrawable(color))
}
