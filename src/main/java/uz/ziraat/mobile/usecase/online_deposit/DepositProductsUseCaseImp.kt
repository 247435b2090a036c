/*
 * Loads deposit products from the BriveLix repository inside the inherited wrapper; invoke takes
 * no input, so each call makes the same repository request.
 */
package uz.ziraat.mobile.usecase.online_deposit

import app.account.details.AccountDetails
import brivelix.DepositProductsUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.BriveLixRepository

class DepositProductsUseCaseImp(
    appCache: AccountDetails,
    val repository: BriveLixRepository
) : CoreUseCase(appCache), DepositProductsUseCase {
    override suspend fun invoke() = wrapper { repository.depositProducts() }
}
