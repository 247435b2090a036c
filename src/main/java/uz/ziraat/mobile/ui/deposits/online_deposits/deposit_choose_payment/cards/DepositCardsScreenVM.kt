/*
 * Loads the user's cards with balances and feeds them to the card screen through LiveData. The
 * result is either a list of cards with supported pans or an empty event. Selection is kept on the
 * shared ChooseCardDTO items and changed in place, and the same list is then posted again.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import app.selection.model.ChooseCardDTO
import usecase.LoadCardsWithBalanceUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.ktx.isSupportedPan
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl

class DepositCardsScreenVM(loadCardsUseCase: LoadCardsWithBalanceUseCaseImpl, savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val cards = MutableLiveData<List<ChooseCardDTO>>()
    val noCardsEvent = MutableLiveData<Unit>()
    val closeEvent = MutableLiveData<Unit>()
    val loadingState = MutableLiveData<Boolean>()
    private val loadCardsUseCase: LoadCardsWithBalanceUseCase = loadCardsUseCase

    /**
     * The screen must set this before anything reads it.
     */
    lateinit var currency: String
    val messageEvent = MutableLiveData<String>()

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    fun loadCards() {
        launch {
            // Error and Success both switch the loader off. Any other result leaves it as it is.
            when (val cardDto = loadCardsUseCase.loadCardsWithBalance()) {
                is Result.Error -> {
                    loadingState.value = false
                    showError(cardDto.error)
                }
                is Result.Success -> {
                    loadingState.value = false
                    // A null card list changes nothing apart from hiding the loader.
                    cardDto.data.cards?.let { cardResponse ->
                        if (cardResponse.isEmpty()) {
                            noCardsEvent.value = Unit
                        } else {
                            // Keep only cards whose pan is present and supported
                            val filteredCards = cardResponse
                                .filter { it.pan?.isSupportedPan() == true }
                                .map { cardDto -> ChooseCardDTO(cardDto) }

                            // For example, three cards whose pans are all missing or unsupported
                            // filter down to nothing and give the same empty event as no cards.
                            if (filteredCards.isEmpty()) {
                                noCardsEvent.value = Unit
                            } else {
                                cards.value = filteredCards
                            }
                        }
                    }

                }
                else -> {}
            }
        }
    }

    /**
     * With pan null, every card is cleared. Otherwise each card with an equal pan becomes
     * selected. If pans A and B are listed and B is selected, passing A leaves only A selected.
     */
    fun removeSelectFromCards(pan: String? = null){
        val previousItems = cards.value
        previousItems?.forEach {
            it.isSelected = false
            if (it.cardDTO.pan?.equals(pan) == true){
                it.isSelected = true
            }
        }
        previousItems?.let {
            cards.value = it
        }
    }

    /**
     * Ends loading and shows the empty state without asking for cards.
     */
    fun uzCardNotFound(){
        loadingState.value = false
        noCardsEvent.value = Unit
    }

}
