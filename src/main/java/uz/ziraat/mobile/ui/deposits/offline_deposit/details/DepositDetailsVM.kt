/*
 * Holds the deposit for the details screen and loads its agreement template. The deposit comes
 * from saved state. Each one-shot event is also exposed under a second name that points to the
 * same object. depositTemplate puts a successful result into templateEvent for the fragment.
 */
package uz.ziraat.mobile.ui.deposits.offline_deposit.details

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateDTO
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateRequest
import uz.ziraat.mobile.usecase.deposit.DepositTemplateUseCaseImp
import app.viewmodel.BaseViewModel

@HiltViewModel
class DepositDetailsVM @Inject constructor(
    private val depositTemplateUseCaseImp: DepositTemplateUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // Deposit passed to the screen as an argument
    val depositState = savedStateHandle.getLiveData<DepositDTO?>("depositDTO")
    val depositEvent = SingleLiveEvent<DepositDTO>()
    val depositData : SingleLiveEvent<DepositDTO> = depositEvent

    val templateEvent = SingleLiveEvent<DepositTemplateDTO>()
    val templateData : SingleLiveEvent<DepositTemplateDTO> = templateEvent

    fun depositTemplate() =  request {

        // A missing branch becomes "", and the id uses Kotlin's nullable toString, so id 42 gives
        // "42" while a missing deposit or id gives "null".
        val result = depositTemplateUseCaseImp.invoke(
            DepositTemplateRequest(
                depositState.value?.branch?:"",
                depositState.value?.id.toString()
            ))
        // Errors go to showError; any other Result variant sets no event.
        when(result){
            is uz.ziraat.core.base.Result.Error -> showError(result.error)
            is uz.ziraat.core.base.Result.Success -> templateEvent.value = result.data
            else -> Unit
        }
    }
}
