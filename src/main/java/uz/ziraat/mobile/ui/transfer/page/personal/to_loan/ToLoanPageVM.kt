/*
 * Backs a loan payment screen: it loads the user's cards with balances and their accounts, and
 * sends a prepare request for the operation. It also looks up the card owner tied to a loan number
 * and branch code. Each load runs in a coroutine that first posts Result.Loading to its LiveData
 * and then posts the use case's result, which the UI observes. The picker of sender cards gets the
 * cards-with-accounts list with its accounts cut down to UZS ones. job must be assigned before
 * onActionShowCards is called.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_loan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cards.CardsAndAccounts
import kotlinx.coroutines.Job
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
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

class ToLoanPageVM(
    savedStateHandle: SavedStateHandle,
    private val accountsUseCase: LoadAccountsUseCaseImpl,
    private val cardOwnerUseCase: CardOwnerUseCaseImpl,
    private val cardsWithAccountsUseCase: LoadCardsWithAccountsUseCaseImp,
    private val cardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    private val operationUseCase: OperationUseCaseImpl,
) : BaseViewModel() {

    /**
     * Only onActionShowCards passes this to launch, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: Job

    val cardsWithBalance: MutableLiveData<Result<CardsDTO>> = MutableLiveData()

    val operationPrepareEvent: SingleLiveEvent<Result<Any>> = SingleLiveEvent()

    @JvmField
    val selectedCard: MutableLiveData<CardData> = MutableLiveData()

    val cardOwner: MutableLiveData<Result<CardOwnerDTO>> = MutableLiveData()
    /**
     * Each getCardOwner call that passes validation raises this counter. For example, if lookups 1
     * and 2 start and reply 1 arrives last, it is ignored because the counter is already 2.
     */
    private var cardOwnerRequestId = 0
    val accounts: MutableLiveData<Result<AccountsDTO>> = MutableLiveData()

    /**
     *  Тулов учун картани очиш
     **/
    val showCardsEvent: SingleLiveEvent<CardsAndAccounts> = SingleLiveEvent()
    @JvmField
    val loanId = MutableLiveData<String>()
    @JvmField
    val branch = MutableLiveData<String>()
    val amount = MutableLiveData<Long>()

    private val validationEvent = SingleLiveEvent<Any>()
    /**
     * This is the same object as validationEvent, so posting to the private field reaches
     * observers of this one.
     */
    val validationResultEvent = validationEvent

    @JvmField
    val transferType = MutableLiveData(TransferType.P2L)
    /**
     * This is the same LiveData instance as transferType, not a copy, so changeTransferType
     * updates both.
     */
    @JvmField
    val transferTypeView = transferType
    val isEnabled = MutableLiveData(true)

    val navigationEvent = SingleLiveEvent<Any>()

    fun onActionShowCards() {
        launch(job) {
            // The currency match ignores case, and the filtered list replaces the accounts on the
            // returned object before it is posted. The cards are left unfiltered.
            showCardsEvent.postValue(
                cardsWithAccountsUseCase().also {
                    /**
                     *  Менга фақат сумли картани кўрсатинг
                     **/
                    it.accounts?.accounts =
                        it.accounts?.accounts?.filter { account ->
                            account.currency.equals(
                                CurrencyAmount.UZS.id,
                                true
                            )
                        }!!
                })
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
        paramBool: Boolean?,
        amount: Long?,
    ) {
        // Unlike getCardOwner, there is no request counter here, so overlapping calls post their
        // results in whatever order they finish.
        launch {
            operationPrepareEvent.postValue(Result.Loading)
            val result = operationUseCase.operationPrepare(
                type,
                OperationPrepareRequest(
                    sender,
                    senderId,
                    senderBranch,
                    receiver = null,
                    receiverId = receiverId,
                    receiverBranch = receiverBranch,
                    paramNum = null,
                    paramStr = null,
                    paramBool = paramBool,
                    amount = amount
                )
            )

            operationPrepareEvent.postValue(result)
        }

    }

    fun getCardOwner() {

        // toIntOrNull returns null for text such as "12a" or a number beyond Int range, so nothing
        // is posted and cardOwner keeps its old value.
        val loanInt = loanId.value?.toIntOrNull()
        if (loanInt == null) return

        val branchInt = branch.value

        // The branch must be exactly five characters. For example, "01234" passes, while "123",
        // null or an empty value returns silently.
        if (branchInt.isNullOrEmpty() || branchInt.length != 5) return

        val brc = branch.value.toString()
        // The id is taken before the coroutine starts, so the call order decides which reply
        // counts, not the order in which replies finish.
        val requestId = ++cardOwnerRequestId

        launch {

            cardOwner.postValue(Result.Loading)
            val request = CardOwnerRequest(branch = brc, loan = loanInt)

            val cOwner: Result<CardOwnerDTO>? =
                cardOwnerUseCase("loan", request)
            // A reply to an older lookup is dropped once a newer one has started.
            if (requestId == cardOwnerRequestId) cardOwner.postValue(cOwner)
        }
    }

    /** An account chosen as the sender: it is selected as the sender card is. */
    fun selectAccount(account: uz.ziraat.mobile.ui.main.page.account.model.AccountDTO) = selectCard(account)

    fun selectCard(card: CardData) {
        // postValue hands the value to the main thread, so reading selectedCard right after this
        // call may still give the previous card.
        selectedCard.postValue(card)
    }

    fun changeTransferType(type: TransferType) {
        transferType.postValue(type)
    }

    /**
     * It posts Loading and then the use case result. loanAccounts does the same for the accounts
     * LiveData.
     */
    fun loadCards() {
        launch {
            cardsWithBalance.postValue(Result.Loading)
            val data = cardsWithBalanceUseCase.loadCardsWithBalance()
            cardsWithBalance.postValue(data)
        }
    }

    fun loanAccounts() {
        launch {
            accounts.postValue(Result.Loading)
            val dataA = accountsUseCase.loadAccounts()
            accounts.postValue(dataA)
        }
    }

    enum class Validate {
        EMPTY_SENDER,
        EMPTY_LOAN_NUMBER,
        EMPTY_MFO,
        EMPTY_AMOUNT,
        SUCCESS,
    }

    /** A sender card picked for the page (a repeated operation's card, or the first active one). */
    fun handleFromCardSelection(card: CardData) = selectCard(card)
}
