/*
 * Backs a page for transferring to an account by holding the chosen card, account, branch code and
 * transfer type in LiveData, and exposing one-shot events for lists and server replies. Each
 * loader runs in a coroutine started with launch, calls one use case, and hands the result to its
 * own LiveData or event, usually after first setting Result.Loading. Account lists are cut down to
 * UZS accounts before they reach observers. The owner lookup reads the account and branch fields,
 * so they must be filled before getOwnerName is called.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import app.viewmodel.BaseViewModel
import androidx.navigation.NavDirections

class ToAccountPageVM constructor(
    savedStateHandle: SavedStateHandle,
    private val accountsUseCase: LoadAccountsUseCaseImpl,
    private val cardOwnerUseCase: CardOwnerUseCaseImpl,
    private val cardsWithAccountsUseCase: LoadCardsWithAccountsUseCaseImp,
    private val cardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    private val operationUseCase: OperationUseCaseImpl
) : BaseViewModel() {
    /**
     * Typed as Any; it carries the whole cards-with-accounts result after its accounts are
     * filtered in onActionShowCards.
     */
    val accountsWithCardsEvent = SingleLiveEvent<Any>()

    val cardsEvent = SingleLiveEvent<Result<CardsDTO>>()

    val operationPrepareEvent = SingleLiveEvent<Result<Any>>()

    /**
     * JvmField publishes this as a plain public field with no getter, so Java callers read the
     * field directly.
     */
    @JvmField
    val selectedCard = MutableLiveData<CardData>()

    val selectedAccount = MutableLiveData<AccountDTO>()
    val receiverOwnerResult = MutableLiveData<Result<CardOwnerDTO>>()
    private val unusedEvent = SingleLiveEvent<Any>()

    @JvmField
    val branch = MutableLiveData<String>()
    @JvmField
    val account = MutableLiveData<String>()

    val ownerResult = MutableLiveData<Result<CardOwnerDTO>>()

    val messageEvent = SingleLiveEvent<Any>()
    val toastEvent = SingleLiveEvent<Any>()
    val accountsEvent = SingleLiveEvent<AccountsDTO>()
    val confirmEvent = SingleLiveEvent<Any>()
    /**
     * Same object as confirmEvent, so a value sent through either name reaches observers of both.
     */
    val confirmAliasEvent: SingleLiveEvent<Any> = confirmEvent

    /**
     * Starts as P2A until something changes it.
     */
    val transferType = MutableLiveData(TransferType.P2A)

    val finishEvent = SingleLiveEvent<Unit>()

    val balance = MutableLiveData<Long>()
    private val unusedLiveData = MutableLiveData<Any>()
    val enabled = MutableLiveData(true)

    // The owner is looked up only once a full 20-character account and 5-character branch code are entered
    fun getOwnerName() {
        // A null field fails the length test, so nothing runs; a 19-character account or
        // 4-character branch also sets no Loading state and sends no request.
        if (account.value?.length == 20 && branch.value?.length == 5) {
            // Values are copied before launching, so later edits to the fields do not change the
            // request already built.
            val currentAccount = account.value.toString()
            val mfo = branch.value.toString()
            launch {
                ownerResult.value = Result.Loading
                val request = CardOwnerRequest(account = currentAccount, branch = mfo)
                val response = cardOwnerUseCase.invoke("account", request)
                ownerResult.value = response
            }
        }
    }

    /**
     * Outcomes a form check can report: one per missing input, MIN_CHAR for too-short input, and
     * SUCCESS.
     */
    enum class Validate {
        EMPTY_SENDER, EMPTY_ACCOUNT, EMPTY_MFO, EMPTY_AMOUNT, MIN_CHAR, SUCCESS
    }

    fun selectCard(c: CardData) {
        this.selectedCard.value = c
    }

    /** The receiving account the page shows, picked from the customer's accounts. */
    fun selectAccount(account: AccountDTO) {
        this.selectedAccount.value = account
    }

    fun displayAccounts() {
        launch {
            val result = accountsUseCase.loadAccounts()
            if (result is Result.Success) {
                // This match is exact and case-sensitive, unlike the ignoreCase match in
                // onActionShowCards; a failed load posts nothing at all.
                result.data.accounts = result.data.accounts.filter { it.currency == CurrencyAmount.UZS.getId() }
                accountsEvent.postValue(result.data)
            }
        }
    }

    fun loadCards() {
        launch {
            // Loading is set before the call so observers can show progress until the result
            // replaces it.
            cardsEvent.value = Result.Loading
            val result = cardsWithBalanceUseCase.loadCardsWithBalance()
            cardsEvent.value = result
        }
    }

    fun onActionShowCards() {
        launch {
            val result = cardsWithAccountsUseCase()
            // Only UZS accounts are kept; the currency is compared ignoring case
            result.accounts?.accounts = result.accounts?.accounts?.filter {
                it.currency.equals(CurrencyAmount.UZS.getId(), ignoreCase = true)
            }!!
            accountsWithCardsEvent.value = result
        }
    }

    fun operationPrepare(
        type: String,
        sender: String? = null,
        senderId: Long? = null,
        senderBranch: String? = null,
        receiver: String? = null,
        receiverId: Long? = null,
        receiverBranch: String? = null,
        paramNum: Int? = null,
        paramStr: String? = null,
        paramBool: Boolean? = null,
        amount: Long? = null,
    ) {
        launch {
            operationPrepareEvent.value = Result.Loading
            // Arguments are passed by position, so their order must match the
            // OperationPrepareRequest constructor; any left out go as null.
            val request = OperationPrepareRequest(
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
            val result = operationUseCase.operationPrepare(type, request)
            operationPrepareEvent.value = result
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: NavDirections
}
