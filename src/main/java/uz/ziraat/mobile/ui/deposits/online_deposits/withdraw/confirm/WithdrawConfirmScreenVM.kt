/*
 * Holds the withdrawal confirmation state and sends the request. The withdraw model is read from
 * saved state under the key withdraw_model. withdrawConfirm builds the request from that model
 * and, on success, navigates to the result screen. Each event has an exposed alias that is the
 * same object.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm

import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositWithdrawalDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.model.WithdrawModel
import uz.ziraat.mobile.usecase.online_deposit.DepositWithdrawalUseCaseImp
import app.viewmodel.BaseViewModel
import withdrawconfirm.ToRefillResultDirections

class WithdrawConfirmScreenVM(
    private val useCase: DepositWithdrawalUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun onActionClick() = navigateBack()
    // live data
    val withdrawModel = savedStateHandle.getLiveData<WithdrawModel>("withdraw_model")
    val errorEvent = SingleLiveEvent<MessageDTO>()
    val exposedErrorEvent = errorEvent

    val confirmClick = SingleLiveEvent<Unit>()
    val exposedConfirmClick = confirmClick

    val successEvent = SingleLiveEvent<Unit>()
    val exposedSuccessEvent = successEvent

    fun withdrawConfirm() {
        // Set before the coroutine starts, so the screen shows progress before the request is
        // sent.
        confirmClick.value = Unit
        launch {
            // Fields are read when the coroutine runs, and if the model is absent, every request
            // field is null.
            val deposit = withdrawModel.value?.depositDTO
            val amount = withdrawModel.value?.amount
            val result = useCase(
                DepositWithdrawalDTO(deposit?.dep, deposit?.id, deposit?.branch, amount)
            )
            when (result) {
                is Result.Success -> {
                    // The service's reply is shown on the result screen.
                    navigate(ToRefillResultDirections(result.data))
                }
                is Result.Error -> {
                    showError(result.error)
                    // Besides the base class's showError, this event lets the screen bring back
                    // the enabled button.
                    errorEvent.value = MessageDTO(result.error.message, false)
                }
                else -> Unit
            }
        }
    }
}
