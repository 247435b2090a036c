/*
 * Loads the user's cards with balances and exposes them filtered by a selected card type.
 * loadAllCards publishes Loading and then the use case result into cardsState, setting loading to
 * true before the call and false after it. selectedCards listens to both cardsState and
 * selectedType and applies the same filter whenever either changes, but only while the stored
 * result is a Success.
 */
package uz.ziraat.mobile.ui.cards

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.usecase.card.AddCardUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl

class CardsScreenVM(
    addCardUseCase: AddCardUseCaseImpl,
    private val loadCardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel() {
    fun onCloseClick() = close()

    val cardsState = MutableLiveData<Result<CardsDTO>>()
    val filteredCards = MutableLiveData<List<CardDTO>>()
    val reloadTrigger = MutableLiveData<Unit>()

    /** True while the cards are being loaded. */
    val loading = MutableLiveData<Boolean>()
    /**
     * Starts at ALL, so the first successful load shows every card.
     */
    val selectedType = MutableLiveData<CardPageAdapter.CardTypes>(CardPageAdapter.CardTypes.ALL)

    // Cards of the loaded result filtered by the selected card type; recomputed when either source changes
    val selectedCards = MediatorLiveData<List<CardDTO>>().apply {
        // A card is kept when its type string contains the chosen constant's name; while no
        // Success result is stored, the previous list stays.
        addSource(selectedType) { types ->
            cardsState.value?.let {
                if (it is Result.Success<*>) {
                    value = (it as Result.Success<CardsDTO>).data.cards?.filter { card ->
                        types == CardPageAdapter.CardTypes.ALL || card.type.contains(types.name)
                    }
                }
            }
        }
        // Loading and other non-Success results leave the previous filtered list in place.
        addSource(cardsState) { cards ->
              selectedType.value?.let {
                if (cards is Result.Success) {
                    value = cards.data.cards?.filter { card ->
                        it == CardPageAdapter.CardTypes.ALL || card.type.contains(it.name)
                    }
                }
            }
        }
    }

    init {
        MutableLiveData<Any>().apply {
        }
    }

    fun loadAllCards() {
        reloadTrigger.value = Unit
        launch {
            loading.value = true
            cardsState.value = Result.Loading
            // Replacing Loading with the result makes selectedCards filter the new cards.
            cardsState.value = loadCardsUseCase.loadCardsWithBalance()
            loading.value = false
        }
    }
}
