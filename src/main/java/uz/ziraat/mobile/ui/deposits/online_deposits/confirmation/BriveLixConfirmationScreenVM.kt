/*
 * Backs a deposit confirmation screen by exposing the deposit model restored from saved navigation
 * state. It submits a creation request through the use case inside viewModelScope and turns the
 * result into error or success events for the screen to observe.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.usecase.online_deposit.DepositCreateUseCaseImp

class BriveLixConfirmationScreenVM(
    val useCase: DepositCreateUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun onActionClick() = navigateBack()

    /**
     * The key must match the one the previous screen stored; if there is no entry, the LiveData
     * starts out holding null.
     */
    val openDepositModel = savedStateHandle.getLiveData<OpenBriveLixModel>("open_online_deposit_model")

    private val errorEvent = SingleLiveEvent<MessageDTO>()
    val errors: SingleLiveEvent<MessageDTO> = errorEvent

    val loadingEvent = SingleLiveEvent<Unit>()
    val loading: SingleLiveEvent<Unit> = loadingEvent

    private val successEvent = SingleLiveEvent<MessageDTO>()
    val success: SingleLiveEvent<MessageDTO> = successEvent


    fun nextScreen(dto: DepositCreateDTO) {
        viewModelScope.launch {
            // Only Error and Success are acted on, and any other Result variant is ignored.
            when (val result = useCase.invoke(dto)) {
                is Result.Error -> {
                    showError(result.error)
                    // The error goes to the base class handler and is also emitted on errors, so
                    // observers of that event get the message too.
                    errorEvent.value = MessageDTO(result.error.message, false)
                }
                is Result.Success -> {
                    // Assigning value directly works because viewModelScope resumes on the main
                    // dispatcher.
                    successEvent.value = result.data
                }
                else -> {}
            }
        }
    }
}
