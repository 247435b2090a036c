/*
 * Contract for a suspend call that takes an AutoPaymentHistoryGetRequest and returns a Result of
 * AutoPaymentHistoryDTO.
 */
package historyusecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryGetRequest
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO

interface GetHistoryUseCase {
    suspend fun fetchHistory(request: AutoPaymentHistoryGetRequest): Result<AutoPaymentHistoryDTO>
}
