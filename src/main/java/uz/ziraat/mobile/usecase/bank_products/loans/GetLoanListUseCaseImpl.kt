/*
 * Fetches the loan list through MainRepository and runs the call inside CoreUseCase's wrapper, so
 * callers of GetLoanListUseCase receive a Result.
 */
package uz.ziraat.mobile.usecase.bank_products.loans

import app.account.details.AccountDetails
import loans.GetLoanListUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO

/**
 * appCache is only handed to the CoreUseCase constructor, and this class keeps no reference of its
 * own to it.
 */
class GetLoanListUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), GetLoanListUseCase {

    override suspend fun invoke(): Result<List<LoanListDTO>> {
        return wrapper { repository.getLoanList() }
    }
}
