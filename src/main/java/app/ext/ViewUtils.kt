package app.ext

import android.util.TypedValue
import android.view.View

/** Visibility helpers for views, called as ViewUtils.show(view) from Java and Kotlin alike. */
object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View) = show(view)

    @JvmStatic
    fun gone(view: View) = hide(view)

    @JvmStatic
    fun reveal(view: View) = show(view)

    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Gives a clickable icon the theme's borderless ripple as its touch feedback. */
    @JvmStatic
    fun applyClickEffect(view: View) {
        val value = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
        view.setBackgroundResource(value.resourceId)
    }
}
