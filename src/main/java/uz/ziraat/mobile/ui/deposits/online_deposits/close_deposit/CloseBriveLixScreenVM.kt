/*
 * View model for closing an online deposit. It reads the deposit passed to the screen from saved
 * state, sends its dep, id and branch to the close use case and reports the outcome through
 * one-way LiveData wrappers over mutable events.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCloseDTO
import uz.ziraat.mobile.usecase.online_deposit.DepositCloseUseCaseImp
import app.viewmodel.BaseViewModel

class CloseBriveLixScreenVM(
    val useCase: DepositCloseUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The deposit is read from saved state under this key, so it is present only if the caller
     * supplied it.
     */
    val savedDto = savedStateHandle.getLiveData<DepositDTO>("online_deposit_dto")

    val errorEvent = SingleLiveEvent<MessageDTO>()
    val errorData: LiveData<MessageDTO> = errorEvent

    val successEvent = SingleLiveEvent<Unit>()
    val successData: LiveData<Unit> = successEvent

    val closeEvent = SingleLiveEvent<Unit>()
    val closeData: LiveData<Unit> = closeEvent

    fun confirm() {
        successEvent.value = Unit
    }

    fun closeScreen(){
        closeEvent.postValue(Unit)
    }

    /**
     * Does the same as closeScreen; both post the close event.
     */
    fun getClose(){
        closeEvent.postValue(Unit)
    }

    fun  closeDeposit() = launch {
        val deposit = savedDto.value
        // If no deposit was saved, all three fields are sent as null.
        val dto = DepositCloseDTO(
            deposit?.dep, deposit?.id, deposit?.branch
        )
        // On success the reply is passed to errorEvent, which drives the screen's
        // FragmentObserver, not an error display.
        val result = useCase.invoke(dto)
        when (result) {
            is Result.Success -> {
                // the reply message of the service is shown to the user
                errorEvent.value = result.data
            }
            is Result.Error -> {
                showError(result.error)
                // After the error is shown, the close event makes the screen go back.
                closeEvent.value = Unit
            }
            else -> {}
        }
    }

}
