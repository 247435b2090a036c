package exchange

/**
 * One row of the exchange-rate table: the currency's flag URL and code, and its rates as text:
 * purchase (course type 5), selling (type 4) and exchange, the central bank rate (type 1). A rate
 * the feed lacks is null.
 */
data class ConversionRateItem(
    val flag: String?,
    val currency: String?,
    val purchase: String?,
    val selling: String?,
    val exchange: String?
)
