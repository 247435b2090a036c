/*
 * Backs an account-to-account transfer page by loading the user's accounts, looking up the owner
 * of a receiving account, and preparing the transfer operation. Each request is started with
 * launch, and each posts Loading and then the use case result to its own LiveData. The UI writes
 * accountNumber and branchCode first; getOwnerName only reads them, so they must be set before it
 * is called. Account loading starts on its own when the page model is created.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.account_to_account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import app.viewmodel.BaseViewModel

class PersonalAccountToAccountPageVM(
    private val loadAccountsUseCase: LoadAccountsUseCaseImpl,
    private val operationUseCase: OperationUseCaseImpl,
    private val cardOwnerUseCase: CardOwnerUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts empty and is filled from init, so observers get the accounts without the page asking
     * for them.
     */
    val accountsLiveData: MutableLiveData<Result<AccountsDTO>> = MutableLiveData()
    val operationEvent = SingleLiveEvent<Any>()
    val cardData = MutableLiveData<CardData>()
    val cardOwner = MutableLiveData<Result<CardOwnerDTO>>()
    val messageEvent = SingleLiveEvent<Any>()
    val branchCode = MutableLiveData<String>()
    val accountNumber = MutableLiveData<String>()

    private val eventSource = SingleLiveEvent<Any>()
    @JvmField
    val event: SingleLiveEvent<Any> = eventSource

    init {
        launch {
            // postValue lets the launched block set the value off the main thread, but if the
            // result is posted before the main thread runs, LiveData delivers only the latest
            // value, so Loading may never be seen.
            accountsLiveData.postValue(Result.Loading)
            val result = loadAccountsUseCase.loadAccounts()
            accountsLiveData.postValue(result)
        }
    }

    fun getOwnerName() {
        // The owner lookup needs a 20-character account number and a 5-character branch code
        if (accountNumber.value?.length == 20 && branchCode.value?.length == 5) {
            // Values are copied before launch, so edits made to the fields while the request runs
            // do not change it. For example, with a 20-character account and a 4-character branch,
            // nothing is sent and cardOwner keeps its previous value.
            val account = accountNumber.value.toString()
            val branch = branchCode.value.toString()
            launch {
                cardOwner.postValue(Result.Loading)
                val result = cardOwnerUseCase.invoke(
                    "account",
                    CardOwnerRequest(account = account, branch = branch)
                )
                cardOwner.postValue(result)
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
            operationEvent.postValue(Result.Loading)
            // Every nullable argument is forwarded as given, and type goes to the use case beside
            // the request body rather than inside it.
            val request = OperationPrepareRequest(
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
            val result = operationUseCase.operationPrepare(type, request)
            operationEvent.postValue(result)
        }
    }

}
