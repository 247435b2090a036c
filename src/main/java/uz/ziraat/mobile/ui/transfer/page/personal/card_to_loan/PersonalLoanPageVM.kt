/*
 * Backs the card-to-loan transfer page: it loads the user's cards with balances at creation, looks
 * up a loan's owner, and prepares an operation. Each job runs through BaseViewModel's launch,
 * posts Result.Loading and then posts the use-case result to its LiveData. getCardOwner reads
 * loanAmountInput and branchCodeInput, and a request counter lets only the newest lookup publish.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cards.CardOwnerUseCase
import usecase.LoadCardsWithBalanceUseCase
import operation.OperationUseCase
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
import app.transfer.form.PersonalFormState
import app.viewmodel.BaseViewModel

class PersonalLoanPageVM(
    loadCardsUseCaseImpl: LoadCardsWithBalanceUseCaseImpl,
    operationUseCaseImpl: OperationUseCaseImpl,
    cardOwnerUseCaseImpl: CardOwnerUseCaseImpl,
    savedStateHandle: SavedStateHandle,

    ) : BaseViewModel() {
    /**
     * The concrete use cases come in through the constructor but are stored under their interface
     * types, and these two are public.
     */
    val loadCardsUseCase: LoadCardsWithBalanceUseCase = loadCardsUseCaseImpl
    val operationUseCase: OperationUseCase = operationUseCaseImpl
    private val cardOwnerUseCase: CardOwnerUseCase = cardOwnerUseCaseImpl
    /**
     * Counts owner lookups, so a result is published only if its lookup's id still matches when it
     * arrives.
     */
    private var cardOwnerRequestId = 0
    val cards: MutableLiveData<Result<CardsDTO>> = MutableLiveData()
    val operationState: SingleLiveEvent<Result<Any>> = SingleLiveEvent()
    val cardData = MutableLiveData<CardData>()
    fun getCardOwner() {
        // The loan is parsed as an Int, so "1500" gives 1500, while "15.5" or an empty text
        // returns with no lookup.
        val loan = loanAmountInput.value?.toIntOrNull() ?: return
        val branch = branchCodeInput.value ?: return
        if (branch.length != 5) return
        // If lookup 1 is still running when lookup 2 starts, the counter becomes 2 and lookup 1's
        // result is dropped.
        val requestId = ++cardOwnerRequestId
        launch {
            // Loading goes out first so observers can show progress; the use-case result then
            // replaces it, unless a newer lookup has started since.
            cardOwnerResult.value = Result.Loading
            val result = cardOwnerUseCase("loan", CardOwnerRequest(branch = branch, loan = loan))
            if (requestId == cardOwnerRequestId) cardOwnerResult.value = result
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
        amount: Long?,
    ) {
        // Each call posts Loading, then its own result; the arguments go into the request in their
        // given order.
        launch {
            operationState.value = Result.Loading
            val result = operationUseCase.operationPrepare(
                type = type,
                request = OperationPrepareRequest(
                    sender, senderId, senderBranch,
                    receiver, receiverId, receiverBranch,
                    paramNum, paramStr, paramBool,
                    amount,
                )
            )
            operationState.value = result
        }
    }

    init {
        // This block uses only properties declared above it, because those declared below are not
        // yet initialized when it runs.
        launch {
            cards.value = Result.Loading
            val response = loadCardsUseCase.loadCardsWithBalance()
            cards.value = response
        }
    }


    val operationEvent = SingleLiveEvent<CardsDTO>()
    val loanAmountInput = MutableLiveData<String>()
    val branchCodeInput = MutableLiveData<String>()
    val cardOwnerResult = MutableLiveData<Result<CardOwnerDTO>>()


    /**
     * Outside code reaches this same event only through navigation.
     */
    private val navigationEvent = SingleLiveEvent<Any>()
    val navigation: SingleLiveEvent<Any> = navigationEvent

    /** The checked state of the page's form (sender, loan and branch, amount). */
    val formState = SingleLiveEvent<PersonalFormState>()
}
