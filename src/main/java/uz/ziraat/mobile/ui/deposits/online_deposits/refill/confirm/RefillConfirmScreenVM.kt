/*
 * Holds the state behind the refill confirmation screen and sends the refill request. At
 * construction it reads the RefillModel saved under "refill_model" and, depending on whether its
 * source is a card or an account, fills cardData or accountData and the paymentType, number,
 * displayName and linkedId fields. confirm() packs these with the deposit and amount into a
 * DepositRefillDTO, runs the use case and reports the outcome through errorMessage or success.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositRefillDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.model.RefillModel
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.usecase.online_deposit.DepositRefillUseCaseImp
import app.viewmodel.BaseViewModel

class RefillConfirmScreenVM(
  val depositUseCase: DepositRefillUseCaseImp,
  savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun onActionClick() = navigateBack()
  val refillModel = savedStateHandle.getLiveData<RefillModel>("refill_model")
  val cardData = MutableLiveData<CardDTO>()
  val accountData = MutableLiveData<AccountDTO>()
  private val mutableErrorMessage = MutableLiveData<MessageDTO>()
  val errorMessage:LiveData<MessageDTO> = mutableErrorMessage
  private val confirmClick = SingleLiveEvent<Unit>()
  val confirmClickEvent:SingleLiveEvent<Unit> = confirmClick
  private val mutableSuccess = SingleLiveEvent<MessageDTO>()
  val success:SingleLiveEvent<MessageDTO> = mutableSuccess
  var paymentType = ""
  var number = ""
  var displayName = ""
  var linkedId: Int? = null

  init {
    // Runs once, at construction; if no model was saved, no source is set and the four fields keep
    // their defaults.
    refillModel.value?.let { data ->
      data.cardData?.let { item ->
        when (item) {
          is CardDTO -> {
            cardData.value = item
            paymentType = "CARD"
            // A card with an id is referenced by it, otherwise by its number
            item.cardId?.let { linkedId = it.toInt() } ?: item.apply {
              number = pan.toString()
            }
            displayName = item.expire.toString()
          }
          is AccountDTO -> {
            accountData.value = item
            paymentType = "ACCOUNT"
            number = item.number
            displayName = item.branch
          }
        }
      }
    }
  }

  fun confirm() {
    // Emitted before the request starts so the screen shows its progress bar at once.
    confirmClick.value = Unit
    val deposit = refillModel.value?.depositDTO
    val amount = refillModel.value?.amount
    launch {
      val body = DepositRefillDTO(
        paymentType,
        linkedId,
        number,
        displayName,
        deposit?.dep,
        deposit?.id,
        deposit?.branch,
        amount
      )
      when (val result = depositUseCase(body)) {
        is Result.Error -> {
          showError(result.error)
          // Posted as well as shown, because the screen hides its progress bar only when
          // errorMessage changes.
          mutableErrorMessage.value = MessageDTO(result.error.message, false)
        }
        is Result.Success -> mutableSuccess.value = result.data
        else -> Unit
      }
    }
  }
}
