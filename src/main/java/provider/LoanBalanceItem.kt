package provider

/**
 * One slice of the balance chart on the main screen: the total in the session currency, its
 * colour and, where the chart labels slices, a title.
 */
data class LoanBalanceItem(
    val value: Double,
    val color: Int,
    val title: String? = null,
)
