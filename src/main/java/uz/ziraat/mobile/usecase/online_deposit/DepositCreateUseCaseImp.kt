/*
 * Creates an online deposit by handing the caller's DepositCreateDTO as is to the BriveLix
 * repository, with the call run inside the wrapper supplied by CoreUseCase.
 */
package uz.ziraat.mobile.usecase.online_deposit

import app.account.details.AccountDetails
import brivelix.DepositCreateUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.BriveLixRepository
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO

class DepositCreateUseCaseImp(
    appCache: AccountDetails,
    val repository: BriveLixRepository
) : CoreUseCase(appCache), DepositCreateUseCase {
    override suspend fun invoke(dto: DepositCreateDTO) = wrapper { repository.depositCreate(dto) }
}
