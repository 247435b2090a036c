/*
 * Backs a card-to-account transfer page with observable state. It loads the user's cards with
 * balances on creation, looks up the owner of the account held in account and branch, and sends a
 * prepare-operation request. Each request writes Result.Loading into its LiveData before the use
 * case's answer, so observers see a loading step and then the result.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.card_to_account

import androidx.lifecycle.LiveData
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
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl

class ToAccountPageVM(
    private val loadCardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    private val operationUseCase: OperationUseCaseImpl,
    private val cardOwnerUseCase: CardOwnerUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val cards = MutableLiveData<Result<CardsDTO>>()
    /**
     * Single-fire event that carries first Result.Loading and then whatever operationPrepare
     * returns; it is typed Any so that both values fit.
     */
    val operationEvent = SingleLiveEvent<Any>()
    @JvmField
    val selectedCard = MutableLiveData<CardData>()

    private val cardOwner = MutableLiveData<Result<CardOwnerDTO>>()
    val pendingEvent = SingleLiveEvent<CardsDTO>()
    val branch = MutableLiveData<String>()
    val account = MutableLiveData<String>()

    /**
     * Written only by getOwnerName. It keeps its previous value when the account or branch fails
     * the length checks.
     */
    val accountCardOwner = MutableLiveData<Result<CardOwnerDTO>>()

    val messageEvent = SingleLiveEvent<Any>()
    /**
     * Same object as messageEvent under a second name, so both names reach the same observers.
     */
    val messageEventView = messageEvent

    init {
        launch {
            cards.value = Result.Loading
            val response = loadCardsUseCase.loadCardsWithBalance()
            cards.value = response
        }
    }

    /**
     * Returns without any request unless account holds exactly 20 characters and branch exactly 5.
     * For example, a 19-character account or a 4-character branch does nothing.
     */
    fun getOwnerName() {
        // Account numbers have 20 digits, branch codes have 5
        if (account.value != null && account.value?.length == 20) {

            // Local copies are taken before launching, so the request uses the values checked here
            // even if the LiveData changes meanwhile.
            val account = account.value.toString()
            if (branch.value != null && branch.value?.length == 5) {
                val branch = branch.value.toString()
                launch {
                    accountCardOwner.value = Result.Loading
                    accountCardOwner.value =
                        cardOwnerUseCase.invoke(
                            "account",
                            CardOwnerRequest(account = account, branch = branch)
                        )
                }
            }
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

            // Arguments go to OperationPrepareRequest by position, so reordering either side would
            // silently put values into the wrong fields.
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

    /** The page's form state and the loader flag it follows. */
    val pageState: LiveData<Any> get() = operationEvent
    val loading = MutableLiveData<Boolean>()
}
