@file:JvmName("PanXKt")

package uz.ziraat.core.ktx

/** True for a card number (or other text) that holds something: not null, blank or "null". */
fun String?.isValidText(): Boolean = !isNullOrBlank() && this != "null"

/** True for a card PAN that can be offered for an operation (see isValidText). */
fun isValid(pan: String): Boolean = pan.isValidText()

/** Card-number prefixes of the local networks a deposit can be paid from or to: UzCard, Humo. */
private val SUPPORTED_PAN_PREFIXES = listOf("8600", "9860")

/** Whether the card number belongs to a supported network (UzCard 8600…, Humo 9860…). */
fun String.isSupportedPan(): Boolean = SUPPORTED_PAN_PREFIXES.any { startsWith(it) }
