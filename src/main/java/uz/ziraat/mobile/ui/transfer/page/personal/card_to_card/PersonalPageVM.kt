/*
 * Backs a card-to-card transfer page. On creation it loads the user's cards with balances into
 * cards. getCardOwner looks up who owns a receiving card by id or PAN, and operationPrepare sends
 * a prepare request whose result arrives on operationEvent. Each request first writes
 * Result.Loading and then the use case's answer into its LiveData. Repeated calls overwrite the
 * previous value.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.card_to_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl

class PersonalPageVM(
    private val loadCardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    accountsUseCase: LoadAccountsUseCaseImpl,
    private val operationUseCase: OperationUseCaseImpl,
    private val cardOwnerUseCase: CardOwnerUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val cards = MutableLiveData<Result<CardsDTO>>()
    val operationEvent = SingleLiveEvent<Any>()
    @JvmField
    val selectedCard = MutableLiveData<CardData>()

    /**
     * Typed as nullable, so besides Loading and lookup results it can hold null.
     */
    val cardOwnerState = MutableLiveData<Result<CardOwnerDTO>?>()
    val errorEvent = SingleLiveEvent<Any>()
    val statusEvent = SingleLiveEvent<Any>()
    val accountInfo = MutableLiveData<Pair<Long?, String>>()

    val navigationEvent = SingleLiveEvent<Any>()
    /**
     * Alias of navigationEvent; both names refer to the same event object.
     */
    val navigationEventView = navigationEvent

    init {
        launch {
            cards.value = Result.Loading
            val response = loadCardsUseCase.loadCardsWithBalance()
            cards.value = response
        }

        val service = SingleLiveEvent<Any>()

    }

    /**
     * cardId and pan may each be null and are forwarded unchecked, together with the "card" lookup
     * kind.
     */
    fun getCardOwner(cardId: Int?, pan: String?) {
        launch {
            cardOwnerState.value = Result.Loading

            cardOwnerState.value =
                cardOwnerUseCase.invoke(
                    "card", CardOwnerRequest(
                        cardId = cardId,
                        pan = pan,
                    )
                )
        }
    }

    fun operationPrepare(
        type: String,
        sender: String?,
        senderId: Long?,
        senderBranch: String?,
        receiver: String?,
        receiverId: Long?,
        receiverBranch: String?,
        paramNum: Int?,
        paramStr: String?,
        paramBool: Boolean?,
        amount: Long?
    ) {
        launch {
            operationEvent.value = Result.Loading

            // Positional arguments must follow the field order of OperationPrepareRequest's
            // constructor exactly.
            operationEvent.value =
                operationUseCase.operationPrepare(
                    type, OperationPrepareRequest(
                        sender,
                        senderId,
                        senderBranch,
                        receiver,
                        receiverId,
                        receiverBranch,
                        paramNum,
                        paramStr,
                        paramBool,
                        amount
                    )
                )
        }
    }

}
