/*
 * Backs a payment-fields dialog. On creation it loads the user's cards with balances into
 * cardsState, posting Loading before the result. The view sets selectedCard, and the one-argument
 * prepare combines that card with the service in paymentCheckData. It then delegates to the
 * four-argument prepare, which sends a PrepareRequest and posts Loading, then the result, on the
 * one-shot prepareEvent.
 */
package uz.ziraat.mobile.ui.payments.fields

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.payments.fields.model.request.PrepareRequest
import uz.ziraat.mobile.ui.payments.info.model.ServicesArg
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.payment.prepare.PrepareUseCaseImpl

class PaymentFieldsDialogVM(
    private val prepareUseCase: PrepareUseCaseImpl,
    private val loadCardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Bound to the saved-state key "paymentCheckData", so its value comes from the saved state,
     * not from code in this class.
     */
    val paymentCheckData = savedStateHandle.getLiveData<uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData>("paymentCheckData")

    val cardsState: MutableLiveData<Result<CardsDTO>> = MutableLiveData()

    val selectedCard: MutableLiveData<CardDTO> = MutableLiveData()

    val prepareState: MutableLiveData<Unit> = MutableLiveData()

    val prepareEvent = SingleLiveEvent<Result<*>>()

    val messageEvent = SingleLiveEvent<CardsDTO>()

    val loading = MutableLiveData<Boolean>()

    fun prepare(ars: ServicesArg, cardId: Long, serviceID: Long, serviceType: Int) = launch {
        // Loading is posted before the use case runs so observers can show progress until the
        // result replaces it.
        prepareEvent.value = Result.Loading
        val request = PrepareRequest(ars.fields, cardId, serviceID, serviceType)
        prepareEvent.value = prepareUseCase.invoke(request)
    }

    init {
        launch {
            cardsState.value = Result.Loading
            cardsState.value = loadCardsUseCase.loadCardsWithBalance()
        }
    }


    /**
     * Prepares the payment with the entered values, paying with the chosen card for the service
     * the dialog was opened with; nothing is sent before a card is chosen.
     */
    fun prepare(ars: ServicesArg) {
        // A missing check data or service also returns silently, like the card guard, so no
        // request is built.
        val cardId = selectedCard.value?.cardId ?: return
        val service = paymentCheckData.value?.paymentServiceDTO ?: return
        prepare(ars, cardId, service.serviceId, service.serviceType)
    }
}
