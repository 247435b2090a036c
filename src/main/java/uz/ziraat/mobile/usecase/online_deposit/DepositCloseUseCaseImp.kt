/*
 * Closes an online deposit by passing the caller's DepositCloseDTO unchanged to the BriveLix
 * repository inside the inherited wrapper, whose return type becomes the result of invoke.
 */
package uz.ziraat.mobile.usecase.online_deposit

import app.account.details.AccountDetails
import brivelix.DepositCloseUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.BriveLixRepository
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCloseDTO

class DepositCloseUseCaseImp(
    appCache: AccountDetails,
    val repository: BriveLixRepository
) : CoreUseCase(appCache), DepositCloseUseCase {
    override suspend fun invoke(dto: DepositCloseDTO) = wrapper { repository.depositClose(dto) }
}
