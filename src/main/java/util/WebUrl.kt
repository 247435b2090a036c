@file:JvmName("WebUrl")

package util

/** The bank's public web site; its pages are per language. */
const val WEB_SITE = "https://www.bank.example/"

/** The legal-warning page of the web site in this language (the app's language code). */
fun String?.toWebUrl(): String = WEB_SITE + (this ?: "ru") + "/legal-warning"
