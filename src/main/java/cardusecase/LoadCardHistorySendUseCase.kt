/*
 * Takes the same HistoryDownloadRequest type as the download call, but yields a Result wrapping a
 * MessageDTO.
 */
package cardusecase

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest

interface LoadCardHistorySendUseCase {
    suspend operator fun invoke(request: HistoryDownloadRequest): Result<MessageDTO>
}
