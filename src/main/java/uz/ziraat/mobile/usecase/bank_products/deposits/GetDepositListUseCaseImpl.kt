/*
 * Supplies the deposit list to callers of GetDepositListUseCase by delegating to MainRepository
 * inside the wrapper inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.bank_products.deposits

import app.account.details.AccountDetails
import io.GetDepositListUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem

class GetDepositListUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), GetDepositListUseCase {

    /**
     * This method takes no arguments, and the Result it returns is whatever wrapper builds around
     * the repository call.
     */
    override suspend fun invoke(): Result<List<DepositListItem>> {
        return wrapper { repository.getDepositList() }
    }
}
