/*
 * Given a LoanCalculatorRequest, it suspends and returns a Result wrapping a list of
 * LoanCalculatorItem values.
 */
package calculator

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorItem
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequest

interface LoanCalculatorUseCase {
    suspend operator fun invoke(request: LoanCalculatorRequest): Result<List<LoanCalculatorItem>>
}
