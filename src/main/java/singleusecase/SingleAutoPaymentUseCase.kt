/*
 * Contract for loading a single automatic payment by its history id, returning the payment wrapped
 * in Result.
 */
package singleusecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO

interface SingleAutoPaymentUseCase {
    suspend fun fetchSingleAutoPayment(request: AutoPaymentHistoryID): Result<AutoPaymentDTO>
}
