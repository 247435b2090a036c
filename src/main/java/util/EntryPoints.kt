package util

/** Web pages the screens open in the in-app web view. */
object EntryPoints {

    /** The bank's legal-warning page in the given app language (the welcome screen opens the same page). */
    @JvmStatic
    fun legalWarningLink(language: String?): String = language.toWebUrl()
}
