package exchange

/**
 * One row of the exchange-rate table: the currency's flag and code and its rates as text, from
 * the rate feed's course types 5 (purchase), 4 (selling) and 1 (exchange, the central bank's).
 */
data class ConversionRateItem(
    val flag: String? = null,
    val currency: String? = null,
    val purchase: String? = null,
    val selling: String? = null,
    val exchange: String? = null,
) {
    /** The names the rate observer reads the same values under. */
    @JvmField val currencyId: String? = currency
    @JvmField val flagUrl: String? = flag
    @JvmField val sellRate: String? = selling
    @JvmField val buyRate: String? = purchase
}
