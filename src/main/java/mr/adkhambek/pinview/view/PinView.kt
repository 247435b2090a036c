/*
 * Builds a numeric keypad as a three-column grid: digits 1 to 9, then a last row of cancel, zero
 * and delete. The constructor reads styling from the PinView attributes, creates the buttons and
 * wires their clicks. Digit and delete clicks go through handleKey, which optionally vibrates,
 * edits the pin string and then reports the new state to listener and dotsView. Cancel calls
 * listener.onCancel directly. Outside code can read pin, but only this module can set it.
 */
package mr.adkhambek.pinview.view

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import listener.PinListener
import uz.ziraat.mobile.R

class PinView(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {

    /**
     * The service is looked up on first use. Any failure is printed and yields null, which turns
     * every vibrate call into a no-op.
     */
    private val vibrator: Vibrator? by lazy {
        try {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * This is the maximum digit count, 6 unless the attribute sets it. Reaching it makes handleKey
     * report onPinEntered instead of onPinChanged.
     */
    var pinLength: Int = 0
    private var cancelVisible = true
    var pin = ""
        internal set

    private var itemBackground: Drawable? = null
    private var itemMargin: Int = 0
    private var itemSize: Int = 0
    private var itemLayoutParams: LinearLayout.LayoutParams
    private var textColor: Int = 0
    // nullable
    var dotsView: PinViewDots? = null
    // nullable
    var listener: PinListener? = null

    private var cancelTextColor: Int = 0
    private var cancelTextSize: Int = 0
    private var vibrateEnabled = false
    private var cancelText: String? = null
    private var cancelBackground: Drawable? = null
    private var deleteBackground: Drawable? = null
    private var deleteIcon: Int = 0

    init {
        columnCount = 3

        // Attributes are read by index, and each has a resource or constant fallback when unset.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PinView, 0, 0).apply {
            pinLength = getInt(10, 6)
            itemBackground =
                getDrawable(0) ?: context.getDrawable(R.drawable.item_back)
            itemMargin =
                getDimension(7, context.resources.getDimension(R.dimen.item_margin)).toInt()
            itemSize = getDimension(8, context.resources.getDimension(R.dimen.item_size))
                .toInt()
            textColor = getColor(9, 0xFF000000.toInt())
            cancelTextColor = getColor(2, 0xFF000000.toInt())
            cancelTextSize = getDimension(
                4,
                context.resources.getDimension(R.dimen.cancel_button_text_size_size)
            )
                .toInt()
            cancelVisible = getBoolean(5, true)
            vibrateEnabled = getBoolean(6, false)
            cancelText = getString(3) ?: context.getString(R.string.cancel)
            cancelBackground = getDrawable(1)
            deleteBackground = getDrawable(11)
            deleteIcon = getResourceId(12, R.drawable.ic_delete)
            getDimension(
                13,
                context.resources.getDimension(R.dimen.cancel_button_text_size_size)
            )
        }

        // The same params instance is given to all twelve buttons, so each is itemSize square with
        // itemMargin on every side.
        itemLayoutParams = LinearLayout.LayoutParams(itemSize, itemSize).apply {
            val margin = itemMargin
            setMargins(margin, margin, margin, margin)
        }
        // Each digit's click passes the digit itself as the key code.
        for (i in 1..9) {
            TextView(context, null, 0, R.style.btn_pin_style).apply {
                text = i.toString()
                layoutParams = itemLayoutParams
                setTextColor(textColor)
                background = itemBackground
                setOnClickListener {
                    handleKey(i)
                }
                addView(this)
            }
        }

        val deleteButton = ImageButton(context)
        deleteButton.layoutParams = itemLayoutParams
        deleteButton.background = deleteBackground
        deleteButton.setImageResource(deleteIcon)
        deleteButton.setOnClickListener {
            handleKey(DELETE_BACK)
        }

        val cancelTextView = TextView(context, null, 0, R.style.btn_pin_style).apply {
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cancelTextSize.toFloat())
            layoutParams = itemLayoutParams
            text = cancelText
            setTextColor(cancelTextColor)
            visibility = if (cancelVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            background = cancelBackground
            // Cancel skips handleKey, so it gets no vibration and no dots update.
            setOnClickListener {
                listener?.onCancel()
            }
        }
        val zeroTextView = TextView(context, null, 0, R.style.btn_pin_style).apply {
            text = "0"
            layoutParams = itemLayoutParams
            setTextColor(textColor)
            background = itemBackground
            setOnClickListener {
                handleKey(0)
            }
        }

        // The add order fixes the last grid row as cancel, zero, delete.
        addView(cancelTextView)
        addView(zeroTextView)
        addView(deleteButton)

        // Recycled only after every attribute value has been copied into fields.
        typedArray.recycle()
    }

    companion object {
        /**
         * These key codes lie outside 0 to 9, so they can't clash with digit keys in handleKey.
         */
        private const val APPEND_ZERO = 11
        private const val CANCEL_BACK = 10
        private const val DELETE_BACK = 12
    }

    // Vibrates if enabled, applies the key to the pin and reports the result to the listener and dots.
    private fun handleKey(keyCode: Int) {
        // The vibration fires before the edit, even when a full pin ignores the key.
        if (vibrateEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(
                    VibrationEffect.createOneShot(
                        150,
                        50
                    )
                )
            } else {
                vibrator?.vibrate(150)
            }
        }

        when (keyCode) {
            CANCEL_BACK -> {
                listener?.onCancel()
            }
            // Deleting from an empty pin leaves it empty and still reports a change.
            DELETE_BACK -> pin = pin.dropLast(1)
            APPEND_ZERO -> if (pin.length < 6) {
                pin += 0
            }
            else -> {
                // Int plus String appends the digit text, e.g. "12" with key 3 becomes "123".
                // Digits beyond pinLength are dropped.
                if (pin.length < pinLength) pin += keyCode
            }
        }
        // With pinLength 4, pressing 4 on "123" gives "1234" and onPinEntered. Another digit keeps
        // "1234" and reports onPinEntered again, while delete gives "123" and onPinChanged.
        if (pin.length == pinLength) {
            listener?.onPinEntered(pin)
            dotsView?.updateDots(pin.length)
        } else {
            listener?.onPinChanged(pin)
            dotsView?.updateDots(pin.length)
        }
    }

    /**
     * Vibrates regardless of vibrateEnabled, at amplitude 10 rather than the 50 used by handleKey.
     * Below Android O it uses the call without an amplitude.
     */
    fun vibrateKeyFeedback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(
                VibrationEffect.createOneShot(
                    150,
                    10
                )
            )
        } else {
            vibrator?.vibrate(150)
        }
    }

    /**
     * This has the same effect as assigning the listener property.
     */
    fun setPinListener(l: PinListener) {
        listener = l
    }
}
