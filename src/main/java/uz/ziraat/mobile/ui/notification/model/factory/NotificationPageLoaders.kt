/*
 * Loads notification pages for a page-keyed paging source: each public launcher starts a coroutine
 * in the source's scope, which calls the use case with a page key and the source's page size. A
 * successful page goes to the paging callback with the key of the page after it. Loading and error
 * states go to the source's responseLiveData instead of the callback.
 */
package uz.ziraat.mobile.ui.notification.model.factory

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.launch
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.notification.model.NotificationItem

private suspend fun NotificationPageDataSource.loadAfterPage(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, NotificationItem>) {
    when (val result = notificationUseCase.invoke(params.key, pageSize)) {
        is Result.Success -> {
            // A next page key is only given while the last page has not been reached
            if (result.data.last == false) {
                // When listNotification is null the callback is not called for this page.
                result.data.listNotification?.let { callback.onResult(it, params.key + 1) }
            } else {
                result.data.listNotification?.let { callback.onResult(it, null) }
            }
        }

        Result.Loading -> {
            responseLiveData.postValue(Result.Loading)
        }

        is Result.Error -> {
            responseLiveData.postValue(Result.Error(result.error))
        }
    }
}

private suspend fun NotificationPageDataSource.loadInitialPage(callback: PageKeyedDataSource.LoadInitialCallback<Int, NotificationItem>) {
    // Loading is posted before the call, so a Loading result from the use case needs no further
    // handling in this function.
    responseLiveData.postValue(Result.Loading)
    when (val result = notificationUseCase.invoke(startPosition, pageSize)) {
        is Result.Success -> {
            if (result.data.last == false)
                // The previous key is always null because paging begins at startPosition; with
                // startPosition 0 the next load asks for page 1.
                result.data.listNotification?.let { callback.onResult(it, null, startPosition + 1) }
            else result.data.listNotification?.let { callback.onResult(it, null, null) }
        }

        is Result.Loading -> {}
        is Result.Error -> {
            responseLiveData.postValue(result)
        }
    }
}

/** Starts the first page's load in the source's scope. */
fun NotificationPageDataSource.launchInitial(callback: PageKeyedDataSource.LoadInitialCallback<Int, NotificationItem>) {
    scope.launch { loadInitialPage(callback) }
}

/** Starts the load of the page named by params.key in the source's scope. */
fun NotificationPageDataSource.launchAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, NotificationItem>) {
    scope.launch { loadAfterPage(params, callback) }
}
