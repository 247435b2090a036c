/*
 * Loads the user's cards with their balances as soon as the view model is created, and publishes
 * the outcome as a Result in cardsResult for observers.
 */
package uz.ziraat.mobile.ui.cards.page_card

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.cards.CardPageAdapter.CardTypes
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl

class PageCardScreenVM(
    loadCardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    /**
     * Stays null until the load returns, then holds whatever Result the use case produced.
     */
    val cardsResult = MutableLiveData<Result<CardsDTO>>()

    init {
        // Started from init, so each view model instance issues one load, and a recreated view
        // reads the stored result instead of requesting it again.
        launch { cardsResult.value = loadCardsWithBalanceUseCase.loadCardsWithBalance() }

        val cardType = MutableLiveData(CardTypes.ALL)
        MediatorLiveData<List<CardDTO>>().apply {
            addSource(cardType){ selectedType ->

                val resultValue = cardsResult.value
                if (resultValue is Result.Success)
                    value = resultValue.data.cards?.filter { card: CardDTO ->
                        (selectedType == CardTypes.ALL || card.type.contains(selectedType.name))
                    }
            }
        }
    }
}
