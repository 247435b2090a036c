@file:JvmName("AmountFormats")

package app.money

/*
 * Kotlin entry points of the amount formatters in AmountFormatKt: screens call them as top-level
 * functions and as extensions on the amount.
 */

fun formatAmount(amount: Double?): String = AmountFormatKt.formatAmount(amount)

@JvmName("formatAmountExt")
fun Double?.formatAmount(): String = AmountFormatKt.formatAmount(this)

/** The amount with the currency after a space; a null currency gives the bare amount. */
fun formatAmount(amount: Double?, currency: String?): String =
    AmountFormatKt.formatAmountWithCurrency(amount, currency)

fun formatAmountWithCurrency(amount: Double?, currency: String?): String =
    AmountFormatKt.formatAmountWithCurrency(amount, currency)

@JvmName("formatAmountWithCurrencyExt")
fun Double?.formatAmountWithCurrency(currency: String?): String =
    AmountFormatKt.formatAmountWithCurrency(this, currency)

fun formatLongAmount(amount: Long?): String = AmountFormatKt.formatLongAmount(amount)

@JvmName("formatLongAmountExt")
fun Long?.formatLongAmount(): String = AmountFormatKt.formatLongAmount(this)

fun formatLongAmountWithCurrency(amount: Long?, currency: String?): String =
    AmountFormatKt.formatLongAmountWithCurrency(amount, currency)

@JvmName("formatLongAmountWithCurrencyExt")
fun Long?.formatLongAmountWithCurrency(currency: String?): String =
    AmountFormatKt.formatLongAmountWithCurrency(this, currency)

fun formatStringAmount(amount: String?): String = AmountFormatKt.formatStringAmount(amount)

@JvmName("formatStringAmountExt")
fun String?.formatStringAmount(): String = AmountFormatKt.formatStringAmount(this)

/** "MMYY" -> "MM/YY". */
fun formatExpireDate(expire: String): String = AmountFormatKt.formatExpiry(expire)

fun String.formatExpiry(): String = AmountFormatKt.formatExpiry(this)
