/*
 * Suspend lookup of a name for a currency code; null allowed.
 */
package finder

interface CurrencyFinderUseCase {
    suspend fun findCurrencyName(code: String): String?
}
