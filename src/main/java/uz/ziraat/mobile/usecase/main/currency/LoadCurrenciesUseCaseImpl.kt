/*
 * Builds a flow that reports loading, then the cached currencies, then the remote fetch result,
 * and saves a successful fetch into the cache, all on the IO dispatcher.
 */
package uz.ziraat.mobile.usecase.main.currency

import app.account.details.AccountDetails
import app.currency.db.CurrencyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.main.model.CurrencyItem
import uz.ziraat.mobile.ui.main.model.InfoCurrency

class LoadCurrenciesUseCaseImpl(
    appCache: AccountDetails,
    val repository: MainRepository
) : CoreUseCase(appCache) {

    // Emits the cached currencies first, then refreshes the cache from the remote result.
    fun loadCurrencies(): Flow<Result<InfoCurrency>> = flow {
        emit(Result.Loading)
        val cached = repository.loadAllCurrencyFromCache().map {
            CurrencyItem(
                it.code,
                it.codeLabel,
                it.name
            )
        }
        // This is emitted even when the cache is empty, giving an InfoCurrency with count 0 and no
        // items.
        emit(
            Result.Success(
                InfoCurrency(
                    cached.size,
                    cached
                )
            )
        )

        val resourceUI = wrapper { repository.getAllCurrency() }
        // Only a successful remote result rewrites the cache; on any other result the cached rows
        // stay unchanged.
        if (resourceUI is Result.Success) {
            val entities = resourceUI.data.currencies.map {
                CurrencyEntity(
                    it.code,
                    it.codeLabel,
                    it.name
                )
            }
            repository.clearAndSaveAllCurrency(entities)
        }

        // The remote result is emitted as is, so a collector's last value can be a non-success
        // even after the cached Success.
        emit(resourceUI)
    }.flowOn(Dispatchers.IO)
}
