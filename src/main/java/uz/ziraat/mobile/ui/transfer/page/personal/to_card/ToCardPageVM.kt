/*
 * A view model for a transfer-to-card page that runs use-case calls inside launch coroutines and
 * posts their results into LiveData and SingleLiveEvent fields the page observes. Most loaders
 * post Result.Loading first and then the use case's Result unchanged. Every way of choosing a
 * sender card ends in selectCard, which posts to selectedCard. Several later properties are
 * getters that return the same instances as earlier fields, so a value posted under one name is
 * seen by observers of both.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import app.viewmodel.BaseViewModel
import cards.CardsAndAccounts
import validation.ValidationState
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO

/**
 * savedStateHandle is a plain constructor parameter, not a property, so nothing in the class reads
 * it.
 */
class ToCardPageVM(
    savedStateHandle: SavedStateHandle,
    private val accountsUseCase: LoadAccountsUseCaseImpl,
    private val cardOwnerUseCase: CardOwnerUseCaseImpl,
    private val cardsWithAccountsUseCase: LoadCardsWithAccountsUseCaseImp,
    private val cardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    private val operationUseCase: OperationUseCaseImpl,
) : BaseViewModel() {
    private var findCardJob: Job? = null
    private var ownerJob: Job? = null

    val uzsAccountsResult = SingleLiveEvent<CardsAndAccounts>()

    val operationEvent = SingleLiveEvent<Result<Any>>()

    @JvmField
    val selectedCard = MutableLiveData<CardData>()

    fun operationPrepare(
        type: String,
        senderName: String?,
        senderId: Long?,
        senderBranch: String?,
        receiverName: String?,
        receiverId: Long?,
        receiverBranch: String?,
        isAutoSender: Boolean?,
        amount: Long?
    ) {
        launch {
            // LiveData.postValue hands values to the main thread, and a value that has not been
            // dispatched yet is replaced by the next post, so a fast reply can hide Loading from
            // observers.
            operationEvent.postValue(Result.Loading)
            // receiverBranch and isAutoSender are not sent with the request
            val re = OperationPrepareRequest(
                senderName, senderId,
                senderBranch, receiverName,
                receiverId, null, null, null, null, amount
            )
            operationEvent.postValue(operationUseCase.operationPrepare(type, re))

        }
    }
    val validationEvent = SingleLiveEvent<Set<Validate>>()
    val cardOwnerResult = SingleLiveEvent<Result<Any>>()
    val actionEvent = SingleLiveEvent<Any>()
    @JvmField
    val selectedAccount = MutableLiveData<Pair<Long?, String?>?>();
    val selectId = MutableLiveData<Long>();
    /** An account chosen as the sender: it is selected as the sender card is. */
    fun selectAccount(account: uz.ziraat.mobile.ui.main.page.account.model.AccountDTO) = selectCard(account)

    /**
     * Uses postValue rather than setValue so callers running inside launch coroutines can select a
     * card too.
     */
    fun selectCard(c: CardData) {
        selectedCard.postValue(c)
    }
    val findCardEvent = SingleLiveEvent<Any>()
    /**
     * Refers to the same event object as findCardEvent.
     */
    val findCardEventView = findCardEvent
    /**
     * Reloads the cards with balance and picks the first card whose cardId matches. If the load is
     * not Success or no card matches, for example id 42 missing from the list, nothing is posted
     * and the current selection stays.
     */
    fun findCardByCardId(cardId: Long) {
        launch {
            cardsWithBalanceUseCase.loadCardsWithBalance().let {
                if (it is Result.Success) {
                    val cardData = it.data.cards?.find {
                        it.cardId == cardId
                    }
                    if (cardData != null) {
                        selectCard(cardData)
                    }
                }
            }
        }
    }
    /**
     * Either argument may be null; the pan-only overload passes a null cardId. The request always
     * goes to the use case with the type "card".
     */
    fun getCardOwner(cardId: Int?, pan: String?) {
        launch {
            cardOwnerResult.postValue(Result.Loading)
            val request = CardOwnerRequest(cardId = cardId, pan = pan)
            val re = cardOwnerUseCase.invoke("card", request = request)
            cardOwnerResult.postValue(re)
        }
    }
    val cardsResult = SingleLiveEvent<Result<CardsDTO>>()

    fun loadCards() {
        launch {
            cardsResult.postValue(Result.Loading)
            val re = cardsWithBalanceUseCase.loadCardsWithBalance()
            cardsResult.postValue(re)
        }
    }


    val loanAccountsResult = SingleLiveEvent<Result<AccountsDTO>>()

    /**
     * Loads through accountsUseCase.loadAccounts and posts Loading and then the result to
     * loanAccountsResult.
     */
    fun loanAccounts() {
        launch {
            loanAccountsResult.postValue(Result.Loading)
            val re = accountsUseCase.loadAccounts()
            loanAccountsResult.postValue(re)
        }
    }
    val transferEvent = SingleLiveEvent<Boolean>()

    /**
     * Starts as P2P, and transferTypeView is this same instance.
     */
    val transferType = MutableLiveData(TransferType.P2P)
    @JvmField
    val transferTypeView = transferType
    val isEnabled = MutableLiveData<Boolean>(true)

    /**
     * Unlike the other loaders, this posts no Loading and does not wrap its value in Result. The
     * filter replaces the accounts list on the returned object before it is posted.
     */
    fun onActionShowDialog() {
        launch {
            cardsWithAccountsUseCase.invoke().let {
                // keep only the UZS accounts
                it.accounts?.let { e ->
                    e.accounts = e.accounts?.filter {
                        // The comparison ignores case, so an account whose currency differs from
                        // CurrencyAmount.UZS.id only in letter case is kept.
                        it.currency.equals(CurrencyAmount.UZS.id, true)
                    }!!
                }
                uzsAccountsResult.postValue(it)
            }
        }
    }
    val navigationEvent = SingleLiveEvent<Any>()



    /**
     * The set sent through validationEvent holds these values; no method in this class posts to
     * it.
     */
    enum class Validate {
        EMPTY_SENDER,
        EMPTY_RECEIVER,
        EMPTY_AMOUNT,
        SUCCESS
    }

    // What the to-card page reads and writes: the chosen sender, the receiver (a history id or a
    // typed number), the amount, the owner look-up and the page's one-shot events.
    val senderCard: MutableLiveData<CardData>
        get() = selectedCard
    /**
     * A separate event from senderCard, so selectCard never posts to it.
     */
    val senderCards = SingleLiveEvent<CardData>()
    val senderOwner = MutableLiveData<CardOwnerDTO>()
    val cards = SingleLiveEvent<CardsDTO>()
    val cardsAccounts: SingleLiveEvent<CardsAndAccounts>
        get() = uzsAccountsResult
    val cardOwner: SingleLiveEvent<Result<Any>>
        get() = cardOwnerResult
    val cardOwnerError = MutableLiveData<Boolean?>()
    val receiver: MutableLiveData<Pair<Long?, String?>?>
        get() = selectedAccount
    val amount = MutableLiveData<Long>()
    val loading = MutableLiveData<Boolean>()
    val validateResult: SingleLiveEvent<Set<Validate>>
        get() = validationEvent
    val transferResult: SingleLiveEvent<Boolean>
        get() = transferEvent
    val dialog = SingleLiveEvent<Boolean>()
    val validationState = MutableLiveData<ValidationState>()

    /** Cancelled when the page stops; the page gives a new one when it starts again. */
    var job: Job = Job()

    /** The receiver owner look-up's job, replaced when a history receiver is picked. */
    var cardOwnerJob: Job = Job()

    fun selectSenderCard(card: CardData) = selectCard(card)

    /** Looks up the owner of a typed receiver card number. */
    fun getCardOwner(pan: String) = getCardOwner(null, pan)

    /** A sender card picked for the page (a repeated operation's card, or the first active one). */
    fun handleFromCardSelection(card: CardData) = selectCard(card)
}
