/*
 * Loads the cards for the carousel page and publishes them as Loading and then the use case's
 * result. currentIndex is a plain field that the page reads for the arrow buttons and the first
 * card shown. Messages and positions go out as single events.
 */
package uz.ziraat.mobile.ui.main.page.ziraat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import app.viewmodel.BaseViewModel

class ZiraatCardPageVM(
    val loadCardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * A plain field, so changing it notifies no observer.
     */
    @JvmField
    var currentIndex: Int = 0

    val cardsLiveData = MutableLiveData<Result<CardsDTO>>()
    val textLiveData: MutableLiveData<String> = MutableLiveData()

    val messageEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /** The card now in the middle of the carousel and the number of cards, posted when a scroll stops. */
    @JvmField
    val positionEvent: SingleLiveEvent<Pair<Int, Int>> = SingleLiveEvent()

    fun loadCards() {
        launch {
            // Loading is posted first so the page hides its item group until the result arrives.
            cardsLiveData.postValue(Result.Loading)
            val result = loadCardsUseCase.loadCardsWithBalance()
            cardsLiveData.postValue(result)
        }
    }
}
