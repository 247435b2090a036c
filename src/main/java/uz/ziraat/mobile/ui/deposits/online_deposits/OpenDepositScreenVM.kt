/*
 * Fetches deposits through the use case and keeps only the online ones. It publishes them through
 * LiveData that the screen observes. A loading flag brackets each request.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.model.DepositType
import uz.ziraat.mobile.usecase.deposit.LoadDepositsBalanceUseCaseImpl
import app.viewmodel.BaseViewModel

class OpenDepositScreenVM(
    private val depositsUseCase: LoadDepositsBalanceUseCaseImpl,
) : BaseViewModel() {
    fun onCloseClick() = close()

    /**
     * Carries only Unit, so just the emission matters; the screen reads it through the read-only
     * noDepositsState.
     */
    val noDepositsEvent = MutableLiveData<Unit>()
    val noDepositsState: LiveData<Unit> = noDepositsEvent

    val deposits = MutableLiveData<List<DepositDTO>>()

    val loading = MutableLiveData<Boolean>()

    // Publishes only online deposits; an empty result is reported through noDepositsEvent
    fun loadDeposits() {
        launch {
            // Set before the call and cleared in the Error and Success branches; any other result
            // leaves it true.
            loading.value = true
            when (val result = depositsUseCase.getDeposits()) {
                is Result.Error -> {
                    showError(result.error)
                    loading.value = false
                }
                is Result.Success -> {
                    // For example, three deposits with one ONLINE publish a list of one, and none
                    // ONLINE fire the event and then publish an empty list.
                    val onlineDeposits =
                        result.data.deposits.filter { it.type == DepositType.ONLINE }
                    // An empty result is published too, so a deposit just closed leaves the list.
                    if (onlineDeposits.isEmpty()) noDepositsEvent.value = Unit
                    deposits.value = onlineDeposits
                    loading.value = false
                }
                else -> Unit
            }
        }
    }
}
