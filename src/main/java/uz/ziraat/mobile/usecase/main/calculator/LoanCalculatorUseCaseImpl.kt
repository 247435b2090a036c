/*
 * Runs the loan calculator: the request goes unchanged to the main repository, and the resulting
 * list of calculator items returns inside a Result from the inherited wrapper.
 */
package uz.ziraat.mobile.usecase.main.calculator

import app.account.details.AccountDetails
import calculator.LoanCalculatorUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorItem
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequest

/**
 * The account details are not kept as a field; they only go to the CoreUseCase constructor.
 */
internal class LoanCalculatorUseCaseImpl(
    appCache: AccountDetails,
    private val mainRepository: MainRepository
) : CoreUseCase(appCache), LoanCalculatorUseCase {
    override suspend operator fun invoke(request: LoanCalculatorRequest): Result<List<LoanCalculatorItem>> = wrapper {
        mainRepository.getLoanCalculator(request)
    }
}
