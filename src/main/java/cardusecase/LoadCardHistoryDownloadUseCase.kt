/*
 * Suspend call from a HistoryDownloadRequest to a Result wrapping a HistoryDownloadDTO.
 */
package cardusecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest

interface LoadCardHistoryDownloadUseCase {
    suspend operator fun invoke(request: HistoryDownloadRequest): Result<HistoryDownloadDTO>
}
