/*
 * Backs the card details screen: it takes the card from the saved-state arguments, reloads it from
 * the balance list, and exposes its data and one-shot events to the view. Block, unblock, CVV,
 * delete and masked-PAN requests each push Result.Loading and then the use case's result into
 * their own event. The NFC-pay state lives in appCache, whose accountNumber names the card the
 * wallet holds, and refreshButtons derives the switch and button state from it, from confirmEvent
 * and from the card. Card and wallet listener streams, subscribed in init and disposed in
 * onCleared, rewrite appCache and then call refreshButtons again.
 */
package uz.ziraat.mobile.ui.cards.card_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import com.d8corporation.hce.HCEAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import logging.LogRouter
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.torvino.listener.CardLnr
import uz.ziraat.mobile.torvino.listener.WalletLnr
import uz.ziraat.mobile.ui.cards.model.CardIdRequest
import uz.ziraat.mobile.ui.cards.model.MaskedPanDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.usecase.card.BlockCardUseCaseImp
import uz.ziraat.mobile.usecase.card.CardCvvUseCaseImp
import uz.ziraat.mobile.usecase.card.DeleteCardUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.MaskedPanUseCaseImpl
import uz.ziraat.mobile.usecase.card.UnblockCardUseCaseImp
import app.viewmodel.BaseViewModel

/**
 * All collaborators come in through the constructor; savedStateHandle is read only once, to seed
 * cardDto.
 */
class CardDetailsScreenVM(
    val loadCardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    val appCache: AccountDetails,
    val blockCardUseCase: BlockCardUseCaseImp,
    val unblockCardUseCase: UnblockCardUseCaseImp,
    val deleteCardUseCase: DeleteCardUseCaseImp,
    val hceApi: HCEAPI,
    val walletListener: WalletLnr,
    val cardListener: CardLnr,
    val maskedPanUseCase: MaskedPanUseCaseImpl,
    val cardCvvUseCase: CardCvvUseCaseImp,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * The card from the last loaded list whose id matches appCache.accountNumber; null until
     * renderView succeeds or when no card matches.
     */
    var savedCard: CardDTO? = null
    /**
     * Recomputed on every refreshButtons call, so it is only as fresh as the last call.
     */
    var isSelected: Boolean = false

    /** The masked PAN sent to the HCE wallet, kept until the wallet reports the card added. */
    var pendingMasked: String = ""

    /**
     * Construction fails at once if the argument is missing; renderView later swaps in the fresh
     * copy from the card list, which is null when the list no longer holds this card id.
     */
    var cardDto: CardDTO? = savedStateHandle.get<CardDTO>("cardDTO")
        ?: throw IllegalStateException("Argument cardDTO must not be null")

    /**
     * Seeded with the argument card so the view has something to show before the first load
     * finishes.
     */
    val cardLiveData = MutableLiveData(cardDto)

    val selectedCardLiveData = MutableLiveData<CardDTO?>()
    val blockEvent = SingleLiveEvent<Result<MessageDTO>>()

    val unblockEvent = SingleLiveEvent<Result<MessageDTO>>()

    val deleteEvent = SingleLiveEvent<Result<MessageDTO>>()

    val cvvEvent = SingleLiveEvent<Result<MessageDTO>>()

    val statusEvent = SingleLiveEvent<Any>()

    val hideCardEvent = SingleLiveEvent<Any>()

    val showCardEvent = SingleLiveEvent<Any>()

    val cardAddedEvent = SingleLiveEvent<Unit>()

    val walletAddedEvent = SingleLiveEvent<Unit>()

    val refreshEvent = SingleLiveEvent<Any>()

    /** Set while the HCE wallet works on a card; the screen shows its loader meanwhile. */
    val pendingName = SingleLiveEvent<Unit>()

    val activateEvent = SingleLiveEvent<Any>()

    val errorEvent = SingleLiveEvent<Any>()

    val confirmEvent = SingleLiveEvent<Any>()

    val torviNoEvent = SingleLiveEvent<Result<MaskedPanDTO>>()

    val buttonEnabledEvent = SingleLiveEvent<Any>()

    val messageEvent = SingleLiveEvent<Any>()

    /** True while a block or unblock request is on its way. */
    val blockProgress = MutableLiveData<Boolean>()

    /** Whether the NFC-pay (HUMO Pay) switch is shown: a HUMO card of this bank on a device with NFC. */
    val torviNoVisible = MutableLiveData<Boolean>()

    /** Whether this card is the one kept in the NFC-pay wallet. */
    val torviNoEnabled = MutableLiveData<Boolean>()

    /** The wallet was cleared locally after the HCE SDK failed to delete it. */
    val walletClearedEvent = SingleLiveEvent<Unit>()

    /** The card holder and the branch that keeps the card, shown under the card. */
    val customerName = MutableLiveData<String>()
    val departmentName = MutableLiveData<String>()

    /** Whether the device has NFC at all; refreshButtons reads it as confirmEvent. */
    val nfcEnabled = confirmEvent

    /** The card already in the NFC-pay wallet, offered for replacement by this one. */
    val replaceCardEvent = SingleLiveEvent<CardDTO>()

    private val disposables = CompositeDisposable()

    init {
        // The card load starts before the listener subscriptions are set up.
        renderView()

        launch {
            // The handlers set LiveData values directly, which must happen on the main thread,
            // hence observeOn.
            disposables.add(cardListener.stt.cardEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event) {
                        // Records this card as the wallet card by writing the pending masked PAN,
                        // the user name and the card id into appCache, then tells the view and
                        // recomputes the buttons.
                        CardLnr.CardEvent.CARD_ADDED -> {
                            // pendingMasked must be set before CARD_ADDED arrives,
                            // or the empty strings are stored instead.
                            appCache.currency = pendingMasked
                            appCache.owner = appCache.userName
                            appCache.branch = "${cardDto?.cardId}"
                            refreshEvent.value = Unit
                            refreshButtons()
                        }
                        // These card events are only logged and change no state.
                        CardLnr.CardEvent.ACTIVATED -> LogRouter.logInfo("ACTIVATED: ${event.card.externalId}")
                        CardLnr.CardEvent.SUSPENDED -> LogRouter.logInfo("SUSPENDED: ${event.card.externalId}")
                        CardLnr.CardEvent.DELETED -> LogRouter.logInfo("DELETED: ${event.card.externalId}")
                        CardLnr.CardEvent.REPLENISH_REQUIRED -> LogRouter.logInfo("REPLENISH_REQUIRED: ${event.card.externalId}")
                        CardLnr.CardEvent.STATUS_CHANGE_FAILED -> LogRouter.logInfo("STATUS_CHANGE_FAILED: ${event.card.externalId}")
                        else -> {}
                    }
                })

            disposables.add(walletListener.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event) {
                        // Blanks the three wallet fields in appCache; accountNumber, which
                        // refreshButtons compares, is left as it is.
                        WalletLnr.WalletEvt.WALLET_DELETED -> {
                            appCache.currency = ""
                            appCache.owner = ""
                            appCache.branch = ""
                            walletClearedEvent.value = Unit
                            refreshButtons()
                        }
                        // The wallet asks for a card check, answered by loading this card's masked
                        // PAN.
                        WalletLnr.WalletEvt.CHECK_CARD -> addCardTorviNo()
                        else -> {}
                    }
                })
        }
    }

    override fun onCleared() {
        // Disposes both listener subscriptions so they stop calling into a cleared model.
        disposables.clear()
        super.onCleared()
    }

    /** Leaves the card details (the toolbar's back arrow, ClickDispatcher kind 7). */
    fun closeScreen() = close()

    fun refreshButtons() {
        // Example: accountNumber "42" and cardId 42 give "42" == "42", so the card counts as
        // selected; with cardDto null the template yields "null".
        isSelected = appCache.accountNumber == "${cardDto?.cardId}"
        val isHumo = cardDto?.type == "HUMO"
        val isTorviNo = cardDto?.pan?.startsWith("986029") ?: false
        // confirmEvent holds Any, so only a Boolean true passes; null or any other value counts as
        // off.
        val isConfirm = confirmEvent.value == true
        // Both flags are reset first, so every early return below leaves the switch hidden and the
        // button disabled.
        buttonEnabledEvent.value = false
        torviNoVisible.value = false

        // Each failed guard (not HUMO, not confirmed, PAN without the prefix) emits errorEvent and
        // stops.
        if (!isHumo) {
            errorEvent.value = Unit
            return
        }

        if (!isConfirm) {
            errorEvent.value = Unit
            return
        }

        if (!isTorviNo) {
            errorEvent.value = Unit
            return
        }

        // From here the switch is shown, and it is on only when this card is the stored wallet
        // card.
        activateEvent.value = Unit
        torviNoVisible.value = true
        torviNoEnabled.value = isSelected

        // Example: a HUMO card with the prefix, confirmed, but accountNumber naming another card,
        // ends here with hideCardEvent and the button still disabled.
        if (!isSelected) {
            hideCardEvent.value = Unit
            return
        }

        // Reached only when all three guards pass and the card is selected.
        statusEvent.value = true
        buttonEnabledEvent.value = true
    }

    fun renderView() {
        launch {
            val cardsResult = loadCardsUseCase.loadCardsWithBalance()
            // On any non-success result nothing is updated and the previous card stays on screen.
            if (cardsResult is Result.Success) {
                val allCards: List<CardDTO>? = cardsResult.data.cards
                savedCard = allCards?.firstOrNull { "${it.cardId}" == appCache.accountNumber }
                // Matches on cardId of the current cardDto, so after a null match later reloads
                // also find nothing.
                val newCard = allCards?.firstOrNull { cardDto?.cardId == it.cardId }
                cardDto = newCard
                cardLiveData.value = newCard
                selectedCardLiveData.value = newCard
                customerName.value = newCard?.owner
                departmentName.value = newCard?.branchName
                refreshButtons()
            }
        }
    }

    fun addCardTorviNo() {
        launch {
            // Loading goes out first so the view can show progress while the masked PAN loads.
            torviNoEvent.value = Result.Loading
            val cardIdRequest = CardIdRequest(cardDto?.cardId)
            torviNoEvent.value = maskedPanUseCase.loadMaskedPan(cardIdRequest)
        }
    }

    fun blockUnBlock() {
        launch {
            // Without a loaded card the method returns before touching blockProgress.
            val card = selectedCardLiveData.value ?: return@launch
            val cardIdRequest = CardIdRequest(card.cardId)
            blockProgress.value = true
            // Status comes from cardLiveData while the id comes from selectedCardLiveData;
            // renderView sets both to the same card. A status other than ACTIVE or BLOCKED sends
            // no request.
            val status = cardLiveData.value?.status
            if (status == "ACTIVE") {
                blockEvent.value = Result.Loading
                blockEvent.value = blockCardUseCase.invoke(cardIdRequest)
            } else if (status == "BLOCKED") {
                unblockEvent.value = Result.Loading
                unblockEvent.value = unblockCardUseCase.unblockCard(cardIdRequest)
            }
            // Runs after whichever request returned, or straight after the true above when none
            // was sent.
            blockProgress.value = false
        }
    }

    fun cardCvv() {
        launch {
            cvvEvent.value = Result.Loading
            // Sends the current cardDto id; the result replaces Loading in cvvEvent.
            cvvEvent.value = cardCvvUseCase.invoke(CardIdRequest(cardDto?.cardId))
        }
    }

    fun deleteCard() {
        launch {
            deleteEvent.value = Result.Loading
            // Deletion follows the same Loading-then-result pattern; the card and buttons are not
            // refreshed here.
            deleteEvent.value = deleteCardUseCase.invoke(CardIdRequest(cardDto?.cardId))
        }
    }
}
