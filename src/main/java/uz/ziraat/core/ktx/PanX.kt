package uz.ziraat.core.ktx

/** True for a card number (or other text) that holds something: not null, blank or "null". */
fun String?.isValidText(): Boolean = !isNullOrBlank() && this != "null"

/** True for a card PAN that can be offered for an operation (see isValidText). */
fun isValid(pan: String): Boolean = pan.isValidText()
