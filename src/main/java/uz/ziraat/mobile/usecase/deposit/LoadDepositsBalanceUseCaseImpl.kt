/*
 * Offers two reads from MainRepository, each run inside the inherited wrapper: invoke returns
 * DepositsBalanceDTO and getDeposits returns DepositsDTO. Neither call touches state in this
 * class, so they may be made in either order.
 */
package uz.ziraat.mobile.usecase.deposit

import app.account.details.AccountDetails
import deposit.LoadDepositsBalanceUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.deposits.model.DepositsDTO
import uz.ziraat.mobile.ui.main.page.asset.model.deposit.DepositsBalanceDTO

class LoadDepositsBalanceUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache),
    LoadDepositsBalanceUseCase {

    /**
     * Uses the same wrapper as invoke, so both results come back in the same Result form.
     */
    override suspend fun getDeposits(): Result<DepositsDTO> {
        return wrapper {
            repository.getDeposits()
        }
    }

    override suspend fun invoke(): Result<DepositsBalanceDTO> {
        return wrapper { repository.getDepositsBalance() }
    }

}
