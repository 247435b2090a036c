/*
 * View model that loads the loans once, in its init block, and publishes the outcome through three
 * LiveData fields that LoansScreen observes. The loading flag wraps the use-case call, and the
 * result goes to one of three places: loans, emptyError or showError.
 */
package uz.ziraat.mobile.ui.loans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.delay
import loans.LoadLoansUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.ui.loans.model.LoansDTO
import uz.ziraat.mobile.usecase.loan.LoadLoansUseCaseImpl
import app.viewmodel.BaseViewModel

class LoansScreenVM(
    useCase: LoadLoansUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun onActionClick() = navigateBack()
    private val useCase: LoadLoansUseCase = useCase
    val loading = MutableLiveData<Boolean>()
    val loans = MutableLiveData<List<LoanDTO>>()
    val emptyError = MutableLiveData<Unit>()

    init {
        launch {
            loading.value = true
            delay(100L)
            when (val result = useCase.loadLoans()) {
                is Result.Success -> {
                    // The payload is cast to LoansDTO, and its loans list may be null.
                    val list = (result.data as LoansDTO).loans

                    // A null list and an empty list are handled alike: only emptyError fires, and
                    // loans keeps whatever value it had before.
                    if (list.isNullOrEmpty()) {
                        emptyError.value = Unit
                    } else {
                        loans.value = list
                    }
                    // Loading is cleared in the Success and Error branches only; any other Result
                    // leaves it at true.
                    loading.value = false
                }
                is Result.Error -> {
                    showError(result.error)
                    loading.value = false
                }
                else -> {}
            }
        }
    }
}
