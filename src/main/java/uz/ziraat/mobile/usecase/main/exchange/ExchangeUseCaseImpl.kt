/*
 * Fetches exchange data from the main repository, running the call inside the wrapper inherited
 * from CoreUseCase, which also receives the account details.
 */
package uz.ziraat.mobile.usecase.main.exchange

import app.account.details.AccountDetails
import exchange.ExchangeUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository

class ExchangeUseCaseImpl(
    appCache: AccountDetails,
    val repository: MainRepository
) : CoreUseCase(appCache), ExchangeUseCase {
    override suspend fun invoke() = wrapper { repository.getExchange() }
}
