/*
 * Backs the last step of opening an online deposit. The deposit model comes from saved state under
 * the key "open_online_deposit_model". The chosen card, transfer type and email are held in plain
 * LiveData for the screen. Card loading runs in a coroutine: it raises the loading event, trims
 * the result, posts it once through cardsResultEvent and then lowers the loading flag. Moving
 * forward, back or closing goes through the base view model's navigation calls.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.last_step

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cards.CardsAndAccounts
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import cardusecase.LoadCardsWithAccountsUseCase
import uz.ziraat.core.ktx.isSupportedPan
import uz.ziraat.core.models.CardData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.deposits.online_deposits.model.BriveLixTransferType
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import app.viewmodel.BaseViewModel

class LastStepBriveLixScreenVM(
    savedStateHandle: SavedStateHandle,
    loadCardsUseCase: LoadCardsWithAccountsUseCaseImp,
) : BaseViewModel() {
    fun closeScreen() = close()

    private val loadCardsUseCase: LoadCardsWithAccountsUseCase = loadCardsUseCase

    /**
     * The LiveData comes from the saved state handle, so a value set here is stored in the handle
     * and survives process recreation.
     */
    val openBriveLixModel: MutableLiveData<OpenBriveLixModel> =
        savedStateHandle.getLiveData("open_online_deposit_model")

    val cardsResultEvent = SingleLiveEvent<CardsAndAccounts>()

    val cardData = MutableLiveData<CardData>()
    val transferType = MutableLiveData<BriveLixTransferType>()
    val email = MutableLiveData<String>()

    private val _openDepositEvent = SingleLiveEvent<OpenBriveLixModel>()
    val openDeposit: SingleLiveEvent<OpenBriveLixModel> = _openDepositEvent

    private val _loadingEvent = SingleLiveEvent<Boolean>()
    val loading: SingleLiveEvent<Boolean> = _loadingEvent

    private var loadCardsJob: Job? = null

    /** Goes on to confirming the new deposit with the filled-in model. */
    fun goToStepThree(model: OpenBriveLixModel) {
        navigate(ToBriveLixConfirmationDirections(model))
    }

    /** Cancelling the last step goes back one step. */
    fun showCancelDialog() {
        back()
    }

    fun onActionShowDialog() {
        // While a load is still running, later calls return at once, so repeated taps neither
        // start a second request nor raise the loading flag again.
        if (loadCardsJob?.isActive == true) return
        _loadingEvent.value = true
        loadCardsJob = viewModelScope.launch {
            val result = loadCardsUseCase.invoke().apply {
                // Only cards whose number passes the check are offered; accounts are dropped
                this.cards?.apply {
                    // A card with a null number is dropped too, because a null result compared
                    // with true is false.
                    this.cards = this.cards?.filter {
                        (it.pan?.isSupportedPan()) == true
                    }
                }
                this.accounts = null
            }
            cardsResultEvent.value = result
            _loadingEvent.value = false
        }
    }
}
