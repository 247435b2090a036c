package uz.ziraat.mobile.usecase.file

/**
 * The folder under the app's public directory that a saved file goes to.
 */
enum class PublicDirectoryType(private val directoryName: String) {
    CARD_HISTORY("CardHistory"),
    ACCOUNT_HISTORY("AccountHistory"),
    RECEIPT("Receipt");

    fun getDirectoryName(): String = directoryName
}
