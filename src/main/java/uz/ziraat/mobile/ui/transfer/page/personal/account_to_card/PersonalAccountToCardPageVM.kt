/*
 * Backs an account-to-card transfer screen. On creation it loads accounts and cards with balances
 * in two independent launch blocks, each posting Loading and then the use-case result to its own
 * LiveData. The screen can then look up a card's owner and prepare a transfer, whose outcome goes
 * out through a single-shot event. selectedCard, balance, messageEvent and pageEvent are never
 * written here.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.account_to_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl

class PersonalAccountToCardPageVM(
    private val cardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    private val accountsUseCase: LoadAccountsUseCaseImpl,
    private val operationUseCase: OperationUseCaseImpl,
    private val cardOwnerUseCase: CardOwnerUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    val accounts = MutableLiveData<Result<AccountsDTO>>()

    /**
     * Typed as Any because it carries both Result.Loading and whatever operationPrepare returns,
     * so observers must check the type of each value.
     */
    val operationResult = SingleLiveEvent<Any>()

    val selectedCard = MutableLiveData<CardData>()

    val cardOwner = MutableLiveData<Result<CardOwnerDTO>>()

    val cards = MutableLiveData<Result<CardsDTO>>()

    val messageEvent = SingleLiveEvent<CardsDTO>()

    val balance = MutableLiveData<Pair<Long?, String>>()

    val pageEvent = SingleLiveEvent<Any>()
    /**
     * Same object as pageEvent, not a copy, so observing either one sees the same events.
     */
    val pageEvents = pageEvent

    /**
     * The two loads run in separate launches, so neither waits for the other and their results may
     * arrive in either order.
     */
    init {
        launch {
            accounts.postValue(Result.Loading)
            accounts.postValue(accountsUseCase.loadAccounts())
        }
        launch {
            cards.postValue(Result.Loading)
            cards.postValue(cardsWithBalanceUseCase.loadCardsWithBalance())
        }
    }

    /**
     * Either cardId or pan may be null; both are forwarded unchanged inside one request.
     */
    fun getCardOwner(cardId: Int?, pan: String?) {
        launch {
            cardOwner.postValue(Result.Loading)
            val req = CardOwnerRequest(
                cardId = cardId,
                pan = pan
            )
            cardOwner.postValue(cardOwnerUseCase.invoke("card", req))
        }
    }

    fun operationPrepare(
        type:String,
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
            // Loading is posted before the request is built, so the screen can show progress while
            // the use case runs.
            operationResult.postValue(Result.Loading)
            var operationPrepareType = OperationPrepareRequest(
                sender = sender,
                senderId = senderId,
                senderBranch = senderBranch,
                receiver = receiver,
                receiverId = receiverId,
                receiverBranch = receiverBranch,
                paramNum = paramNum,
                paramStr = paramStr,
                paramBool = paramBool,
                amount = amount
            )
            // type is passed beside the request, not stored inside it.
            operationResult.postValue(operationUseCase.operationPrepare(type, operationPrepareType))
        }
    }
}
