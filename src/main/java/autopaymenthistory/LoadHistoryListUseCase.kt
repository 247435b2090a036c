/*
 * Takes an AutoPaymentHistoryListRequest and suspends, then returns a Result wrapping a list of
 * AutoPaymentHistoryDTO entries.
 */
package autopaymenthistory

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryListRequest
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO

interface LoadHistoryListUseCase {
    suspend operator fun invoke(request: AutoPaymentHistoryListRequest): Result<List<AutoPaymentHistoryDTO>>
}
