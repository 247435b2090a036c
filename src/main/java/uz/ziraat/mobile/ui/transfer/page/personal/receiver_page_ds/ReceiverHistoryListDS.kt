/*
 * Loads receiver-history pages for the paging library, keyed by page number. Each load runs in the
 * given coroutine scope and calls the use case. Results reach paging through the callback when the
 * coroutine finishes. The first load asks for page 0. Each later key is currentPage + 1 while
 * currentPage < totalPages. For example, with currentPage 2 and totalPages 3 the next key is 3,
 * and with currentPage 3 the key is null, so loading stops.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.receiver_page_ds

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import usecase.ReceiverHistoryListUseCase
import logging.LogRouter
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryItem
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryRequest

class ReceiverHistoryListDS(
    private val scope: CoroutineScope,
    private val useCase: ReceiverHistoryListUseCase,
    private val pageSize: Int,
) : PageKeyedDataSource<Int, ReceiverHistoryItem>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ReceiverHistoryItem>
    ) {
        // The callback is completed asynchronously from inside the coroutine. PageKeyedDataSource
        // allows this.
        scope.launch {
            val request = ReceiverHistoryRequest(0)
            val response = useCase.loadReceiverHistoryList(request = request)
            when (response) {
                is Result.Loading -> LogRouter.log("loadInitial: Loading")
                is Result.Error -> LogRouter.log("loadInitial: Error ${response.error}")
                is Result.Success -> {
                    val dto = response.data
                    // A next key exists only while currentPage < totalPages and equals currentPage +
                    // 1; null tells paging to stop.
                    val adjacentPageKey = if (dto.currentPage < dto.totalPages) dto.currentPage + 1 else null
                    // The previous key is null, so paging never asks for pages before the first
                    // one.
                    callback.onResult(
                        dto.receivers,
                        null,
                        adjacentPageKey
                    )
                }
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ReceiverHistoryItem>
    ) {
        // The request is built from the key paging asked for before the coroutine starts.
        val receiverHistoryRequest = ReceiverHistoryRequest(params.key)
        scope.launch {
            val response = useCase.loadReceiverHistoryList(request = receiverHistoryRequest)
            when (response) {
                is Result.Loading -> LogRouter.log("loadInitial: Loading")
                is Result.Error -> LogRouter.log("loadInitial: Error ${response.error}")
                is Result.Success -> {
                    val dto = response.data
                    val adjacentPageKey = if (dto.currentPage < dto.totalPages) dto.currentPage + 1 else null
                    // Only the next key is passed, and null ends forward loading.
                    callback.onResult(
                        dto.receivers,
                        adjacentPageKey
                    )
                }
            }
        }
    }

    /**
     * Paging calls this only when a previous key exists, and loadInitial never provides one.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ReceiverHistoryItem>
    ) {
    }
}
