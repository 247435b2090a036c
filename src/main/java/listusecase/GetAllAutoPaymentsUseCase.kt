/*
 * One suspending call that fetches the auto-payments for a list request and returns them as a list
 * wrapped in Result.
 */
package listusecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentListRequest
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO

interface GetAllAutoPaymentsUseCase {
    suspend fun fetchAllAutoPayments(request: AutoPaymentListRequest): Result<List<AutoPaymentDTO>>
}
