/*
 * Loads the receiver history list for a request as a suspend call, returning the DTO wrapped in
 * Result.
 */
package usecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryListDTO
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryRequest

interface ReceiverHistoryListUseCase {
    suspend fun loadReceiverHistoryList(request: ReceiverHistoryRequest): Result<ReceiverHistoryListDTO>
}
