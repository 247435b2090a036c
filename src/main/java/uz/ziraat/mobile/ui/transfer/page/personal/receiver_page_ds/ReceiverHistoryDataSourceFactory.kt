package uz.ziraat.mobile.ui.transfer.page.personal.receiver_page_ds

import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import usecase.LoadCardsWithBalanceUseCase
import usecase.ReceiverHistoryListUseCase
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryItem

/**
 * Hands the receiver history pager a new page source each time the list is (re)loaded.
 */
class ReceiverHistoryDataSourceFactory(
    private val scope: CoroutineScope,
    private val useCase: ReceiverHistoryListUseCase,
    private val loadCardsUseCase: LoadCardsWithBalanceUseCase,
    private val pageSize: Int = 10,
) : DataSource.Factory<Int, ReceiverHistoryItem>() {

    override fun create(): DataSource<Int, ReceiverHistoryItem> =
        ReceiverHistoryListDS(scope, useCase, pageSize)
}
