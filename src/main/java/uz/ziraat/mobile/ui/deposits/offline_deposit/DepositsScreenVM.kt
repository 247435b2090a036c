/*
 * Loads the deposits once, when the view model is created, and splits the result into the LiveData
 * the deposits screen watches. On success only OFFLINE deposits are kept, and an empty filtered
 * list fires emptyEvent instead of updating offlineDeposits. loadingState is set true before the
 * call and false in the success and error branches. The raw Result is stored in depositsState
 * last.
 */
package uz.ziraat.mobile.ui.deposits.offline_deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.model.DepositType
import uz.ziraat.mobile.ui.deposits.model.DepositsDTO
import uz.ziraat.mobile.usecase.deposit.LoadDepositsBalanceUseCaseImpl
import app.viewmodel.BaseViewModel

class DepositsScreenVM(
    private val loadBalanceUseCase: LoadDepositsBalanceUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val depositsState = MutableLiveData<Result<DepositsDTO>>()
    val offlineDeposits = MutableLiveData<List<DepositDTO>>()
    val emptyEvent = MutableLiveData<Unit>()
    val loadingState = MutableLiveData<Boolean>()

    init {
        loadDeposits()
    }

    private fun loadDeposits() {
        launch {
            // setValue is only allowed on the main thread, so this block relies on launch running
            // there.
            loadingState.setValue(true)

            val result = loadBalanceUseCase.getDeposits()
            when (result) {
                is Result.Success -> {
                    val deposits = result.data.deposits
                    // Only offline deposits are listed on this screen
                    val offline = arrayListOf<DepositDTO>()
                    // Keeps the original order. For example, types OFFLINE, ONLINE, OFFLINE keep
                    // the first and third deposits.
                    deposits.forEach {
                        if (it.type == DepositType.OFFLINE) {
                            offline.add(it)
                        }
                    }

                    // On the empty path offlineDeposits is left untouched, so it keeps any earlier
                    // list.
                    if (offline.isEmpty()) {
                        emptyEvent.setValue(Unit)
                    } else {
                        offlineDeposits.setValue(offline)
                    }

                    loadingState.setValue(false)

                }
                is Result.Error -> {
                    showError(result.error)
                    loadingState.setValue(false)
                }
                else -> Unit
            }

            // Set after the branch-specific updates, for every kind of result.
            depositsState.setValue(result)
        }
    }
}
