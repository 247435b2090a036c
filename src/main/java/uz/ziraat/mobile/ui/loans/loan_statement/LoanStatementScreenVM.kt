/*
 * Loads a one-year statement for the loan passed in saved state and exposes it, a loading flag and
 * the loan's currency name as LiveData. All work starts in init: the date range and request ID
 * come from the saved loan, a coroutine calls the use case, and the currency name is set
 * synchronously. When no loan is in saved state, nothing is requested and every LiveData stays
 * empty.
 */
package uz.ziraat.mobile.ui.loans.loan_statement

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.ui.loans.model.LoanStatementRequest
import uz.ziraat.mobile.ui.loans.model.LoanStatementResponseDTO
import uz.ziraat.mobile.usecase.loan.LoanStatementUseCaseImpl

@SuppressLint("SimpleDateFormat")
class LoanStatementScreenVM(
    private val useCase: LoanStatementUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val statementState = MutableLiveData<Result<LoanStatementResponseDTO>>()
    val amountText = MutableLiveData<String>()
    val loadingState =MutableLiveData<Boolean>()

    init {
        // Reads the current value once; later changes to the saved-state entry are not observed.
        val loanDTO = savedStateHandle.getLiveData<LoanDTO>("loanDTO").value
        if (loanDTO != null) {
            // The range runs from today back one calendar year, with both ends formatted as
            // yyyy-MM-dd using the device's default locale and time zone.
            val calendar = Calendar.getInstance()
            val df = SimpleDateFormat("yyyy-MM-dd")
            val endDate = df.format(calendar.time)
            calendar.add(Calendar.YEAR, -1)
            val startDate = df.format(calendar.time)
            val id = loanDTO.id.toString()

            launch {
                // Set before the call; LiveData keeps the last value, so observers attached later
                // still see that loading is in progress.
                loadingState.value = true
                val response = useCase.loadLoanStatement(LoanStatementRequest(id, startDate, endDate))
                // Success publishes the whole result, while Error goes to showError and leaves
                // statementState unchanged; both clear the loading flag.
                when(response) {
                    is Result.Success -> {
                        statementState.value = response
                        loadingState.value = false
                    }
                    is Result.Error -> {
                        showError(response.error)
                        loadingState.value = false
                    }
                    else -> {}
                }
            }
            // Set in init, so it is ready before the fragment builds its adapter; it is null when
            // fromId finds no entry for the loan's currency.
            amountText.value =
                CurrencyAmount.Lookup.fromId(loanDTO.currency)?.name
        }
    }
}
