/*
 * Withdraws from an online deposit by handing the DepositWithdrawalDTO as is to the BriveLix
 * repository inside the inherited wrapper; repository stays a public val, while appCache goes only
 * to CoreUseCase.
 */
package uz.ziraat.mobile.usecase.online_deposit

import app.account.details.AccountDetails
import brivelix.DepositWithdrawalUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.BriveLixRepository
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositWithdrawalDTO

class DepositWithdrawalUseCaseImp(
    appCache: AccountDetails,
    val repository: BriveLixRepository
) : CoreUseCase(appCache), DepositWithdrawalUseCase {
    override suspend fun invoke(dto: DepositWithdrawalDTO) = wrapper { repository.depositWithdrawal(dto) }
}
