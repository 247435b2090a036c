/*
 * Loads cards with balances on creation, publishes the Result, and derives a list of cards
 * filtered by the selected card type. selectCardsLiveData joins both LiveData sources, so a new
 * type or a new cards result each refilters.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.type.card

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.cards.CardPageAdapter
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl

class DepositCardsWithdrawScreenVM(
    private val cardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val cards = MutableLiveData<Result<CardsDTO>>()

    /**
     * Defaults to ALL, so the first loaded list passes through unfiltered.
     */
    val cardTypes: MutableLiveData<CardPageAdapter.CardTypes> = MutableLiveData(CardPageAdapter.CardTypes.ALL)

    val selectedCard = MutableLiveData<Any>()

    init {
        launch {
            cards.value = Result.Loading
            cards.value = cardsUseCase.loadCardsWithBalance()
        }
    }

    /**
     * Recomputes when cardTypes emits and when cards emits.
     */
    val selectCardsLiveData = MediatorLiveData<List<CardDTO>>().apply {
        addSource(cardTypes) { type ->
            // Only a successfully loaded card list is filtered by the selected type
            val result = cards.value
            if (result != null && result is Result.Success) {
                // ALL keeps every card; otherwise a card is kept when its type contains the enum
                // name, case-sensitively since ignoreCase is false. A name X matches type "X_Y"
                // but not "x". A null card list emits null.
                value = result.data.cards?.filter {
                    type == CardPageAdapter.CardTypes.ALL || it.type.contains(type.name, false)
                }
            }
        }
        addSource(cards) { result ->
            val type = cardTypes.value
            // Loading or failed results, or a missing type, leave the last filtered list
            // unchanged.
            if (type != null && result != null && result is Result.Success) {
                value = result.data.cards?.filter {
                    type == CardPageAdapter.CardTypes.ALL || it.type.contains(type.name, false)
                }
            }
        }
    }
}
