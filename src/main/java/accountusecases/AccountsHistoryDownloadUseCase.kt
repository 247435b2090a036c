/*
 * Suspending contract that takes a history download request and returns a Result of
 * HistoryDownloadDTO.
 */
package accountusecases

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest

interface AccountsHistoryDownloadUseCase {
    suspend fun loadHistoryDownload(request: HistoryDownloadRequest): Result<HistoryDownloadDTO>
}
