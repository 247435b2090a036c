/*
 * Suspending operator call returning the loan list wrapped in Result.
 */
package loans

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO

interface GetLoanListUseCase {
    suspend operator fun invoke(): Result<List<LoanListDTO>>
}
