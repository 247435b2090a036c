@file:JvmName("StringXKt")

package uz.ziraat.core.ktx

/**
 * Preference key of a delegated property: its name in lower snake case, e.g. "needPassChange"
 * becomes "need_pass_change".
 */
fun String.toKey(): String = replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()

/** Whether a card with this PAN can be blocked from its details: a PAN that holds a number (see isValidText). */
fun String.isBlockable(): Boolean = isValidText()
