/*
 * Loads a loan's repayment schedule from the loan passed in saved state and exposes it as
 * LiveData, together with loading, currency and current-row state. All the work runs once in the
 * initializer. The currency is resolved at once, and then a coroutine asks the use case for the
 * schedule by contract id and branch. Without a saved loan nothing is loaded and every stream
 * stays empty.
 */
package uz.ziraat.mobile.ui.loans.loan_schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import loans.LoanGraphUseCase
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphDTO
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphRequest
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.usecase.loan.LoanGraphUseCaseImpl
import app.viewmodel.BaseViewModel

class LoanScheduleScreenVM(loanGraphUseCaseImpl: LoanGraphUseCaseImpl, savedStateHandle: SavedStateHandle) : BaseViewModel() {
    fun onActionClick() = navigateBack()

    private val loanGraphUseCase: LoanGraphUseCase = loanGraphUseCaseImpl
    val graphLiveData = MutableLiveData<LoanGraphDTO>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Any>()
    val currencyLiveData = MutableLiveData<String>()
    private val highlightedIndex = MutableLiveData<Int>()
    val highlightedIndexData:LiveData<Int> = highlightedIndex
    init {
        // The entry is read once under "loanDTO"; later changes to it are not observed.
        val live = savedStateHandle.getLiveData<LoanDTO>("loanDTO")
        val loanDTO = live.value

        loanDTO?.let {
            val currencyAmount = CurrencyAmount.Lookup.fromId(it.currency)
            // An unknown currency id gives an empty name instead of null.
            currencyLiveData.value = currencyAmount?.name ?: ""
            val contractId = it.id.toString()
            val branch = it.branch
            // Set before the request so progress shows at once; success and error both clear it,
            // and other result kinds leave it as it is.
            loadingLiveData.value = true
            launch {
                val request = LoanGraphRequest(contractId, branch)
                when (val result = loanGraphUseCase.loadLoanGraph(request)) {
                    is Result.Success -> {
                        val response = result.data
                        graphLiveData.value = response
                        loadingLiveData.value = false
                        // Each row with state 1 overwrites the index, so the last one wins: states
                        // 0,1,1,0 give 2, and with none the index is never set.
                        for (i in 0 until response.graph.size) {
                            if (response.graph[i].state == 1) {
                                highlightedIndex.value = i
                            }
                        }
                    }
                    is Result.Error -> {
                        showError(result.error)
                        loadingLiveData.value = false
                    }
                    else -> {}
                }
            }
        }
    }



}
