package uz.ziraat.mobile.ui.conversion.chek

import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.money.formatAmountWithCurrency

/** An amount in tiyin (hundredths) as money in [currency] (the formatter divides by 100), followed by [suffix]. */
internal fun Long.makeFitCurrencyFormat(currency: String?, suffix: String): String =
    formatAmountWithCurrency(toDouble(), currency) + suffix

/** The date part (yyyy-MM-dd) of a date-time text. */
internal fun String.dateFormatY_M_d(): String = take(10)

/** The text with a leading plus, unless it is empty or already signed. */
internal fun String.positiveAmountSigned(): String =
    if (isEmpty() || startsWith("+") || startsWith("-")) this else "+$this"

internal fun View.makeGone() {
    visibility = View.GONE
}

/** Aligns the text to the start of its view. */
internal fun TextView.left() {
    gravity = Gravity.START or Gravity.CENTER_VERTICAL
}
