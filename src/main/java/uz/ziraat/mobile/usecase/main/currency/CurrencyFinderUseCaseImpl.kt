/*
 * Finds a currency's label by its code, reading the repository cache once and reusing that list in
 * memory for later lookups.
 */
package uz.ziraat.mobile.usecase.main.currency

import app.account.details.AccountDetails
import app.currency.db.CurrencyEntity
import finder.CurrencyFinderUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository

class CurrencyFinderUseCaseImpl(
    appCache: AccountDetails,
    val repository: MainRepository
) : CoreUseCase(appCache), CurrencyFinderUseCase {

    private var currencies: List<CurrencyEntity> = listOf()

    override suspend fun findCurrencyName(code: String): String? {
        // An empty list also triggers a reload, so an empty cache is re-read on every call; an
        // unknown code gives null.
        if (currencies.isEmpty()) {
            currencies = repository.loadAllCurrencyFromCache()
        }

        return currencies.find { it.code == code }?.codeLabel
    }
}
