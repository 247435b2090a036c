/*
 * Loads the loans balance from the main repository, with the call made inside the wrapper
 * inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.loan

import app.account.details.AccountDetails
import loans.LoadLoansBalanceUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.main.page.asset.model.loan.LoansBalanceDTO

/**
 * Account details are handed only to the base class and not kept here.
 */
class LoadLoansBalanceUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), LoadLoansBalanceUseCase {

    override suspend fun loadLoansBalance(): Result<LoansBalanceDTO> =
        wrapper { repository.getLoansBalance() }

}
