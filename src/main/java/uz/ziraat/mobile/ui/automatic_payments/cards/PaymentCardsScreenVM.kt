/*
 * Loads the user's cards with balances, narrows them by the chosen card type for display, and
 * writes the picked card into the auto-payment check data kept in saved state. loadAllCards fills
 * cardsLiveData, and selectCardsLiveData recomputes its filtered list whenever either the card
 * list or cardTypeLiveData changes. The transfer methods read checkDataLiveData and replace its
 * createDTO with one bound to the card, so check data must be present before they are called.
 */
package uz.ziraat.mobile.ui.automatic_payments.cards

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.cards.CardPageAdapter.CardTypes
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.usecase.auto_payments.create.CreateUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl

class PaymentCardsScreenVM(
    private val cardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    createUseCase: CreateUseCaseImpl,
    savedState: SavedStateHandle
) : BaseViewModel() {

    private val _finishEventLiveData = SingleLiveEvent<Any?>()

    /**
     * Backed by the saved-state entry "paymentCheckData", so it starts with whatever value was
     * stored under that key, and values set on it are kept in the saved state.
     */
    val checkDataLiveData: MutableLiveData<AutoPaymentCheckData> =
        savedState.getLiveData("paymentCheckData")

    val cardsLiveData = MutableLiveData<Result<CardsDTO>>()
    /**
     * Starts at ALL, so the first successful card load is shown unfiltered.
     */
    val cardTypeLiveData = MutableLiveData(CardTypes.ALL)

    private val _selectedCardEventLiveData = SingleLiveEvent<CardDTO>()
    private val selectedParams = HashMap<String, Any?>()

    // Cards of the loaded list filtered by the currently chosen card type
    val selectCardsLiveData = MediatorLiveData<List<CardDTO>>().apply {
        // Filters only when a successful card list is already present, so a type change while
        // loading or after an error leaves the previous list in place.
        addSource(cardTypeLiveData) {
            if (cardsLiveData.value is Result.Success) {
                this.value =
                    (cardsLiveData.value as? Result.Success)?.data?.cards?.filter { card ->
                        it == CardTypes.ALL || card.type?.contains(it.name) ?: false
                    }
            }
        }
        // A card matches when its type text contains the chosen type's name; a card with a null
        // type matches only under ALL. Loading or error results keep the last emitted list.
        addSource(cardsLiveData) {
            val type = cardTypeLiveData.value ?: return@addSource
            if (it is Result.Success) {
                this.value =
                    it.data.cards?.filter { card ->
                        type == CardTypes.ALL || card.type?.contains(type.name) ?: false
                    }
            }
        }
    }

    fun loadAllCards() {
        launch {
            // Loading is set first so observers see the pending state before the use case result
            // replaces it.
            cardsLiveData.value = Result.Loading
            cardsLiveData.value = cardsUseCase.loadCardsWithBalance()
        }
    }

    // Rebuilds the pending create DTO for the chosen card, keeping its field values
    fun transfer(
        serviceID: Long,
        cardId: Long?,
        cardNumber: String,
        cardPayerOwner: String,
        cardPayerBranch: String,
        serviceType: Int
    ) {
        launch {
            // The assignment runs only if check data exists; if the current createDTO or its
            // fieldValues is null, the let yields null and createDTO is cleared. Changing a
            // property of the held object does not notify observers of checkDataLiveData.
            checkDataLiveData.value?.createDTO = checkDataLiveData.value?.createDTO?.fieldValues?.let {
                // Frequency, day and amount are carried over from the previous DTO, while the id
                // is left empty and the status is set to ACTIVE.
                AutoPaymentCreateDTO(
                    id = "",
                    title = checkDataLiveData.value?.autoPaymentServiceDTO?.title,
                    cardId = cardId,
                    cardNumber = cardNumber,
                    cardPayerOwner = cardPayerOwner,
                    cardPayerBranch = cardPayerBranch,
                    providerId = serviceID.toString(),
                    serviceType = serviceType,
                    frequency = checkDataLiveData.value?.createDTO?.frequency,
                    dayOf = checkDataLiveData.value?.createDTO?.dayOf,
                    amount = checkDataLiveData.value?.createDTO?.amount,
                    status = "ACTIVE",
                    fieldValues = it
                )
            }
        }
    }

    /**
     * The same for the card and service held in the check data: the card's id, number (alias),
     * owner and branch and the service's id and type.
     */
    fun transfer() {
        // Returns without any change if the check data, its service or its card is missing.
        val data = checkDataLiveData.value ?: return
        val service = data.autoPaymentServiceDTO ?: return
        val card = data.cardData ?: return
        transfer(
            service.serviceId, card.creationTime, card.cardAlias.orEmpty(), card.status.orEmpty(),
            card.cardNumber.orEmpty(), service.serviceType
        )
    }

    /** The home arrow: back to the main screen. */
    fun onActionClick() = close()
}
