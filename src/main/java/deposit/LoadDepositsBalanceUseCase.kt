/*
 * Two suspend calls: getDeposits returns DepositsDTO, and invoking the object itself returns
 * DepositsBalanceDTO, each wrapped in Result.
 */
package deposit

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.deposits.model.DepositsDTO
import uz.ziraat.mobile.ui.main.page.asset.model.deposit.DepositsBalanceDTO

interface LoadDepositsBalanceUseCase {
    suspend fun getDeposits(): Result<DepositsDTO>
    suspend operator fun invoke(): Result<DepositsBalanceDTO>
}
