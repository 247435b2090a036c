/*
 * Refills an online deposit by passing the caller's DepositRefillDTO unchanged to the BriveLix
 * repository, with the call run inside the wrapper inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.online_deposit

import app.account.details.AccountDetails
import brivelix.DepositRefillUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.BriveLixRepository
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositRefillDTO

class DepositRefillUseCaseImp(
    appCache: AccountDetails,
    val repository: BriveLixRepository
) : CoreUseCase(appCache), DepositRefillUseCase {
    override suspend fun invoke(dto: DepositRefillDTO) = wrapper { repository.depositRefill(dto) }
}
