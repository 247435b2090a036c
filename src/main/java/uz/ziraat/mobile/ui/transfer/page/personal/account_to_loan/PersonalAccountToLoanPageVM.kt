/*
 * Backs a loan-repayment-from-account page by loading the customer's accounts on creation, looking
 * up the loan owner from the entered loan and branch numbers, and sending an operation-prepare
 * request. Each async step runs in launch and posts Result.Loading before the use case's Result to
 * its LiveData. selectedAccount and navigationEventView are the same objects as cardData and
 * navigationEvent, not copies. The ownerRequestId counter is shared across loadCardOwner calls so
 * that only the newest lookup's reply is posted.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.transfer.form.PersonalFormState
import app.viewmodel.BaseViewModel

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl

class PersonalAccountToLoanPageVM(
    private val loadAccountsUseCase: LoadAccountsUseCaseImpl,
    private val operationUseCase: OperationUseCaseImpl,
    private val cardOwnerUseCase: CardOwnerUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Filled only once, by the init block, with Loading followed by the accounts result.
     */
    val accountsData: MutableLiveData<Result<AccountsDTO>> = MutableLiveData()
    val operationPrepareLiveDataResult: SingleLiveEvent<Result<OperationPrepareDTO>> = SingleLiveEvent()
    @JvmField
    val cardData: MutableLiveData<CardData> = MutableLiveData()

    /**
     * The account the loan is paid from (the sender the page reads, cardData): the first of the
     * customer's accounts until one is chosen.
     */
    @JvmField
    val selectedAccount: MutableLiveData<CardData> = cardData
    val ownerResult: MutableLiveData<Result<CardOwnerDTO>> = MutableLiveData()
    /**
     * Counts the owner lookups that passed validation; each launch captures its own value to
     * compare when its reply arrives.
     */
    private var ownerRequestId = 0
    val messageEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    val loanNumber: MutableLiveData<String> = MutableLiveData<String>()
    val branchNumber = MutableLiveData<String>()
    val navigationEvent = SingleLiveEvent<PersonalFormState>()
    /**
     * Refers to the same event object as navigationEvent, so a value posted through either is seen
     * by observers of both.
     */
    val navigationEventView: SingleLiveEvent<PersonalFormState> = navigationEvent

    init {
        launch {
            // Loading is posted first so observers can show progress before the accounts call
            // returns.
            accountsData.postValue(Result.Loading)
            accountsData.postValue(loadAccountsUseCase.loadAccounts())
        }
    }

    fun loadCardOwner() {
        // Text that is not a whole number, such as "12a", or a value past the Int range gives null
        // here, and the lookup is skipped.
        val loan = loanNumber.value?.toIntOrNull()
        val branch = branchNumber.value
        // The lookup only runs for a numeric loan number and a 5-character branch code
        if (loan == null || branch == null || branch.length != 5) return

        // The counter is raised before launch, so if lookup 1 starts and lookup 2 starts before
        // reply 1 comes back, reply 1 sees id 1 ≠ 2 and is not posted.
        val requestId = ++ownerRequestId
        launch {
            ownerResult.postValue(Result.Loading)
            val response = cardOwnerUseCase(
                type = "loan",
                CardOwnerRequest(branch = branch, loan = loan)
            )
            // A reply to an older lookup is dropped once a newer one has started.
            if (requestId == ownerRequestId) ownerResult.postValue(response)
        }
    }

    /**
     * Passes every argument unchanged into the request body and sends type separately to the use
     * case.
     */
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
            operationPrepareLiveDataResult.postValue(Result.Loading)

            val body = OperationPrepareRequest(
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

            val response = operationUseCase.operationPrepare(type, body)
            operationPrepareLiveDataResult.postValue(response)
        }
    }
}
