/*
 * Loads all loans from the main repository and returns them as a Result.
 */
package uz.ziraat.mobile.usecase.loan

import app.account.details.AccountDetails
import loans.LoadLoansUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.loans.model.LoansDTO

class LoadLoansUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository,
) : CoreUseCase(appCache), LoadLoansUseCase {

    /**
     * The repository call sits in a lambda, so it runs only when the inherited wrapper invokes it.
     */
    override suspend fun loadLoans(): Result<LoansDTO> =
        wrapper { repository.getAllLoans() }

}
