/*
 * Loads the user's cards with balances and builds a paged receiver history, both starting in init
 * when the view model is created. The sender type comes from the saved state. Two Unit signals are
 * set up front so that the screen's refresh observers fire on their first observation.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.ui.transfer.page.personal.receiver_page_ds.ReceiverHistoryDataSourceFactory
import usecase.LoadCardsWithBalanceUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryItem
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.SenderUserType
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.ReceiverHistoryListUseCaseImp

class ReceiverHistoryCardListScreenVM(
    loadCardsWithBalanceUseCase: LoadCardsWithBalanceUseCaseImpl,
    receiverHistoryUseCase: ReceiverHistoryListUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun onCloseClick() = close()
    val loadCardsUseCase: LoadCardsWithBalanceUseCase = loadCardsWithBalanceUseCase
    /**
     * Backed by saved state under "senderUserType". If the key is missing, the value is null,
     * which the screen treats the same as a non-ACCOUNT sender.
     */
    val senderUserType: MutableLiveData<SenderUserType> = savedStateHandle.getLiveData("senderUserType")
    val myCardsLiveData = MutableLiveData<Result<CardsDTO>>()
    val historyRefreshLiveData = MutableLiveData<Unit>()
    val myCardRefreshLiveData = MutableLiveData<Unit>()

    /**
     * Assigned at the end of init, so it is always set once construction finishes.
     */
    lateinit var cardReceiverHistoryItemLiveData: LiveData<PagedList<ReceiverHistoryItem>>

    init {
        historyRefreshLiveData.value = Unit
        launch {
            // The use-case Result is posted as it is; the screen reacts only to its success case.
            myCardsLiveData.value = loadCardsUseCase.loadCardsWithBalance()
        }
        myCardRefreshLiveData.value = Unit
        // The history data source shares this view model's scope and the same card use case.
        val receiverHistoryDataSourceFactory =
            ReceiverHistoryDataSourceFactory(
                viewModelScope,
                receiverHistoryUseCase,
                loadCardsUseCase
            )
        // Loads pages of 10 items. With placeholders enabled, positions not loaded yet may be
        // null, so the adapter has to handle null items.
        cardReceiverHistoryItemLiveData =
            LivePagedListBuilder(
                receiverHistoryDataSourceFactory,
                PagedList.Config
                    .Builder()
                    .setPageSize(10)
                    .setEnablePlaceholders(true)
                    .build()
            ).build()
    }
}
