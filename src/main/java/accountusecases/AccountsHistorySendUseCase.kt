/*
 * Suspending contract that takes the same history download request and returns a Result of
 * MessageDTO.
 */
package accountusecases

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest

interface AccountsHistorySendUseCase {
    suspend fun loadHistorySend(request: HistoryDownloadRequest): Result<MessageDTO>
}
