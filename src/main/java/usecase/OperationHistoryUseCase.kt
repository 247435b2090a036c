/*
 * Loads a list of operation history items; the HistoryType and the request together pick what is
 * loaded, and the list comes wrapped in Result.
 */
package usecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.last_transactions.model.HistoryType
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryRequestType

interface OperationHistoryUseCase {
    suspend fun loadOperationHistory(type: HistoryType, request: OperationHistoryRequestType): Result<List<OperationHistoryItem>>
}
