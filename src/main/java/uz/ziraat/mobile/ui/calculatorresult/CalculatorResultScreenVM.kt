/*
 * Builds a loan schedule request from the "data" argument in saved state and runs the calculator
 * use case once, as soon as the view model is created. It publishes Loading to result and then the
 * use case's Result.
 */
package uz.ziraat.mobile.ui.calculatorresult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorItem
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequest
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequestDTO
import uz.ziraat.mobile.usecase.main.calculator.LoanCalculatorUseCaseImpl

class CalculatorResultScreenVM @Inject internal constructor(private val loanCalculatorUseCase: LoanCalculatorUseCaseImpl, savedStateHandle: SavedStateHandle): BaseViewModel() {
    fun onBackClick() = back()
    val result = MutableLiveData<Result<List<LoanCalculatorItem>>>()

    init {
        // If no "data" argument was passed, nothing is launched and result never receives a value.
        val data = savedStateHandle.get<LoanCalculatorRequestDTO>("data")
        data?.apply {
            launch {
                result.value = Result.Loading
                result.value = loanCalculatorUseCase(
                    LoanCalculatorRequest(
                        amount,
                        period, gracePeriod, rate, type)
                )
            }
        }
    }
}
