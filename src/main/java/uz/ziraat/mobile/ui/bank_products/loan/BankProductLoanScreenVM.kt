/*
 * Loads the loan list once, when the view model is created, and exposes the outcome as loans, an
 * empty signal and a loading flag. Since the load runs only in init, a recreated view receives the
 * last stored values instead of triggering a new request.
 */
package uz.ziraat.mobile.ui.bank_products.loan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO
import uz.ziraat.mobile.usecase.bank_products.loans.GetLoanListUseCaseImpl

@HiltViewModel
class BankProductLoanScreenVM @Inject constructor(
    private val useCase: GetLoanListUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun onCloseClick() = close()

    /**
     * Only ever set to a non-empty list; null and empty results go to the empty event.
     */
    private val mutableLoans = MutableLiveData<List<LoanListDTO>>()
    val loans: LiveData<List<LoanListDTO>> = mutableLoans

    /**
     * LiveData keeps its last value, so an observer attached after recreation sees the empty
     * signal again.
     */
    private val mutableEmptyEvent = MutableLiveData<Unit>()
    val emptyEvent: LiveData<Unit> = mutableEmptyEvent

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    init {
        launch {
            mutableLoading.value = true
            // Loading is set before this pause, so the progress bar is shown during it as well.
            delay(100)
            // Error and Success both end by clearing loading; any other Result kind falls into the
            // empty branch and leaves loading as true.
            when (val res = useCase()) {
                is Result.Error -> {
                    showError(res.error)
                    mutableLoading.value = false
                }
                is Result.Success -> {
                    when (val list = res.data) {
                        null -> {
                            mutableEmptyEvent.value = Unit
                        }
                        else -> {
                            if (list.isEmpty()) {
                                mutableEmptyEvent.value = Unit
                            } else {
                                mutableLoans.value = list
                            }
                        }
                    }
                    mutableLoading.value = false
                }
                else -> {}
            }
        }
    }
}
