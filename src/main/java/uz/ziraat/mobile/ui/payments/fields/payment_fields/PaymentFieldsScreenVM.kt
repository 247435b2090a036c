/*
 * Backs a payment form: it loads the user's cards on creation, offers cards and UZS accounts on
 * demand, checks the entered field values and, once a card is chosen, asks the service-info use
 * case about the payment. The screen writes entered values into fieldValues and the chosen card
 * into selectedCard, then calls validateFields. Results come back only through LiveData and
 * single-shot events, posted from coroutines started with launch. Service id, service type and
 * field definitions come from checkData, so the service-info request is sent only when checkData
 * holds a service id.
 */
package uz.ziraat.mobile.ui.payments.fields.payment_fields

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.fields.model.request.PrepareRequest
import uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO
import uz.ziraat.mobile.ui.payments.fields.model.response.ServiceInfoDTO
import uz.ziraat.mobile.ui.payments.info.model.ServicesArg
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.payment.prepare.PrepareUseCaseImpl
import uz.ziraat.mobile.usecase.payment.service_info.ServiceInfoUseCaseImpl

/**
 * Every remote call goes through one of the four injected use cases; the view model keeps only the
 * screen state derived from their results.
 */
class PaymentFieldsScreenVM(
    private val prepareUseCase: PrepareUseCaseImpl,
    private val serviceInfoUseCase: ServiceInfoUseCaseImpl,
    private val loadCardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    private val loadCardsWithAccountsUseCase: LoadCardsWithAccountsUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read from saved state under the key paymentCheckData, so it survives recreation;
     * validateFields takes the service id, service type and field list from it.
     */
    val checkData = savedStateHandle.getLiveData<PaymentCheckData?>("paymentCheckData")

    /**
     * Filled by init: Loading first, then the balance-loading use case's result.
     */
    val loadCardsResult = SingleLiveEvent<Result<uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO>>()

    /**
     * Null means no card is chosen yet; validateFields then reports the fields as valid without
     * sending a request.
     */
    val selectedCard = MutableLiveData<CardDTO>()


    val cardsEvent = SingleLiveEvent<Result<ServiceInfoDTO>>()
    val cardsLoading = MutableLiveData<Unit>()
    val cardSelectedEvent = SingleLiveEvent<Result<ServiceInfoDTO>>()
    val navigateEvent = SingleLiveEvent<Unit>()
    val prepareResult = SingleLiveEvent<PrepareDTO>()
    val cardData = MutableLiveData<CardData>()
    val showFieldsEvent = SingleLiveEvent<Any?>()
    val fieldsValid = MutableLiveData<Boolean>()
    val accountsEvent = SingleLiveEvent<cards.CardsAndAccounts>()
    val clearEvent = SingleLiveEvent<Any?>()

    val serviceInfoEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()

    val serviceInfoResult = MutableLiveData<Result<ServiceInfoDTO>>()
    val serviceInfoLoading = MutableLiveData<Boolean>()
    val prepareLoading = MutableLiveData<Boolean>()
    val serviceInfoLoaded = MutableLiveData<Boolean>()

    /** The prepare request's outcome, for the screen that goes on to confirmation. */
    val cardsLoadingEvent = SingleLiveEvent<Result<PrepareDTO>>()

    /** The UZS account chosen to pay from instead of a card. */
    val selectedAccount = MutableLiveData<uz.ziraat.mobile.ui.main.page.account.model.AccountDTO>()

    /** The first field error found by the last check; blank when every field passed. */
    var errorMessage = ""

    @JvmField
    var fieldValues = HashMap<String, String>()
    /**
     * Set from the service-info outcome: the first message on a finished response, empty on an
     * unfinished one, and the error text on failure.
     */
    var serviceMessage = ""

    init {
        launch {
            // Loading goes out before the call so the screen can show progress while the use case
            // runs.
            loadCardsResult.postValue(Result.Loading)
            loadCardsResult.postValue(loadCardsWithBalanceUseCase.loadCardsWithBalance())
        }

        SingleLiveEvent<PaymentCheckData?>().apply {
            this.postValue(checkData.value)
        }

    }

    fun onActionShowCards() {
        launch {
            loadCardsWithAccountsUseCase.invoke().also {
                // Only UZS accounts are offered
                it.accounts?.accounts = it.accounts?.accounts?.filter { item ->
                    item.currency.equals(CurrencyAmount.UZS.id, ignoreCase = true)
                }
                // Posted after filtering, so observers receive only UZS accounts.
                accountsEvent.postValue(it)
            }
        }
    }

    /**
     * Sends the given fields with the card, the service id as categoryId and the service type as
     * m_id. prepareLoading is cleared here but never set to true.
     */
    fun prepare(ars: ServicesArg, cardId: Long, serviceID: Long, serviceType: Int) {
        launch {
            val request = PrepareRequest(
                fields = ars.fields,
                cardId = cardId,
                categoryId = serviceID,
                m_id = serviceType
            )
            prepareUseCase.invoke(request).also {
                // Every outcome reaches cardsLoadingEvent first; success and error then fan out
                // below, and any other result leaves prepareLoading unchanged.
                cardsLoadingEvent.postValue(it)
                if (it is Result.Success) {
                    prepareResult.postValue(it.data)
                    prepareLoading.postValue(false)
                }
                if (it is Result.Error) {
                    errorMessageEvent.postValue(it.error.message)
                    prepareLoading.postValue(false)
                }
            }
        }
    }

    fun validateFields() {
        // Covers the case where the screen has not written any values yet.
        if (fieldValues.isNullOrEmpty()) {
            fieldsValid.postValue(false)
            return
        }


        if (fieldValues.filter { it.value.isBlank() }.isNotEmpty()) {
            fieldsValid.postValue(false)
            return
        }

        // A service field holding a blank value stops here without posting a result
        if (checkData.value?.paymentServiceDTO?.fields?.filter { it.textData?.isBlank() == true }?.isNotEmpty() == true) {
            return
        }
        // Without a selected card there is nothing to request yet; the fields still count as
        // filled, so Next opens the card picker.
        if (selectedCard.value == null) {
            fieldsValid.postValue(true)
            return
        }
        // When checkData or its service id is missing, no request is sent, but true is still
        // posted below.
        checkData.value?.paymentServiceDTO?.serviceId?.let { serviceId ->
            serviceInfoLoading.postValue(true)
            serviceInfoLoaded.postValue(false)
            ServicesArg(fieldValues).also {
                // The request is built before launch, so a missing service type throws here on the
                // caller's thread rather than inside the coroutine.
                val request = PrepareRequest(
                    fields = it.fields,
                    cardId = selectedCard.value?.cardId ?: throw NullPointerException("CardId must not be null"),
                    categoryId = serviceId.toLong(),
                    m_id = checkData.value?.paymentServiceDTO?.serviceType
                        ?: throw NullPointerException("ServiceType must not be null")
                )
                launch {
                    serviceInfoUseCase.invoke(request).also { result ->
                        if (result is Result.Success) {
                            serviceInfoLoading.postValue(false)
                            // A finished response routes to serviceInfoEvent with its first
                            // message; an unfinished one keeps the message empty.
                            if (result.data.finished) {
                                serviceMessage = result.data.messages?.firstOrNull()?.value?.toString() ?: ""
                                serviceInfoEvent.postValue(Unit)
                            } else {
                                serviceMessage = ""
                                serviceInfoResult.postValue(result)
                            }
                            serviceInfoResult.postValue(result)
                            serviceInfoLoaded.postValue(true)

                        }
                        // On failure serviceInfoLoaded stays false, and the error text becomes
                        // serviceMessage.
                        if (result is Result.Error) {
                            serviceInfoEvent.postValue(Unit)
                            serviceMessage = result.error.message.toString()
                            serviceInfoLoading.postValue(false)
                        }
                    }
                }
            }
        }
        // Posted as soon as the request is launched, before its result arrives; serviceInfoLoaded
        // turns true only once a successful result comes back.
        fieldsValid.postValue(true)

    }



    /** The back arrow: one step back. */
    fun onActionPressBack() = back()

    /** The home arrow: back to the main screen. */
    fun onActionPressHome() = close()

    /** The back arrow: one screen back. */
    fun closeScreen() = back()
}
