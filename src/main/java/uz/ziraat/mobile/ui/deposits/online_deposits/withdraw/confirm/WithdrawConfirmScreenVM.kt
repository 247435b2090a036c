package uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm

import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositWithdrawalDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.model.WithdrawModel
import uz.ziraat.mobile.usecase.online_deposit.DepositWithdrawalUseCaseImp
import app.viewmodel.BaseViewModel

/**
 * withdrawModel is read from SavedStateHandle under "withdraw_model", so it is restored along with
 * the saved state.
 */
class WithdrawConfirmScreenVM(
    private val useCase: DepositWithdrawalUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    // live data
    val withdrawModel = savedStateHandle.getLiveData<WithdrawModel>("withdraw_model")
    val errorEvent = SingleLiveEvent<MessageDTO>()
    val exposedErrorEvent = errorEvent

    val confirmClick = SingleLiveEvent<Unit>()
    val exposedConfirmClick = confirmClick

    val successEvent = SingleLiveEvent<Unit>()
    val exposedSuccessEvent = successEvent

    fun withdrawConfirm() {
        // Set before the job starts so the progress state shows before the request is sent.
        confirmClick.value = Unit
        launchJob {
            // The model is read when the job runs. If it is null, every request field is sent as
            // null.
            val deposit = withdrawModel.value?.depositDTO
            val amount = withdrawModel.value?.amount
            val result = useCase.withdraw(
                DepositWithdrawalDTO(deposit?.account, deposit?.id, deposit?.currency, amount)
            )
            when (result) {
                is Result.Success -> {
                    // handleSuccess runs before successEvent, so the screen pops back only after
                    // that handling.
                    handleSuccess(result.data)
                    successEvent.value = Unit
                }
                is Result.Error -> {
                    errorEvent.value = result.error as MessageDTO
                }
                else -> Unit
            }
        }
    }
}
