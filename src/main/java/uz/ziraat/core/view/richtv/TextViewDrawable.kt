/*
 * Reads the custom attributes once at construction and builds each of the four compound drawables
 * the same way. It then sets them together in relative order, so start and end follow the layout
 * direction. Sizes only shrink, never grow, and each shrink keeps the aspect ratio.
 */
package uz.ziraat.core.view.richtv

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import uz.ziraat.mobile.R

/**
 * A text view whose compound drawables (compoundStart/Top/End/Bottom) are tinted with
 * drawableTintColor and scaled down to drawableMaxWidth x drawableMaxHeight, keeping their shape.
 */
class TextViewDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable, defStyleAttr, 0)
        try {
            // -1 marks a missing limit; the range checks below ignore any value under 1.
            val maxWidth = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableMaxWidth, -1)
            val maxHeight = a.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableMaxHeight, -1)
            val tint = if (a.hasValue(R.styleable.TextViewDrawable_drawableTintColor)) {
                a.getColor(R.styleable.TextViewDrawable_drawableTintColor, 0)
            } else null

            fun drawable(index: Int): Drawable? {
                val id = a.getResourceId(index, 0)
                if (id == 0) return null
                // mutate() gives this view its own drawable state, so the tint does not reach
                // other users of the same resource.
                val d = DrawableCompat.wrap(context.getDrawable(id) ?: return null).mutate()
                if (tint != null) DrawableCompat.setTint(d, tint)
                // A drawable without an intrinsic size, such as a plain color, falls back to the
                // limit, or to 0 when no limit is set.
                var w = if (d.intrinsicWidth > 0) d.intrinsicWidth else maxOf(maxWidth, 0)
                var h = if (d.intrinsicHeight > 0) d.intrinsicHeight else maxOf(maxHeight, 0)
                // For example, 48x24 with maxWidth 24 gives h = 24*24/48 = 12 and w = 24; integer
                // division truncates.
                if (maxWidth in 1 until w) {
                    h = h * maxWidth / w
                    w = maxWidth
                }
                // This runs after the width step, so a drawable that is both too wide and too tall
                // ends within both limits.
                if (maxHeight in 1 until h) {
                    w = w * maxHeight / h
                    h = maxHeight
                }
                d.setBounds(0, 0, w, h)
                return d
            }

            val start = drawable(R.styleable.TextViewDrawable_compoundStart)
            val top = drawable(R.styleable.TextViewDrawable_compoundTop)
            val end = drawable(R.styleable.TextViewDrawable_compoundEnd)
            val bottom = drawable(R.styleable.TextViewDrawable_compoundBottom)
            // When none of the four attributes is set, drawables given through the standard
            // attributes stay as they were.
            if (start != null || top != null || end != null || bottom != null) {
                setCompoundDrawablesRelative(start, top, end, bottom)
            }
        } finally {
            a.recycle()
        }
    }
}
