/*
 * Turns an AutoPaymentCreateRequest into a Result of AutoPaymentCreateDTO; it suspends, and
 * callers invoke the object directly.
 */
package autopaymentcreate

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.fields.model.request.AutoPaymentCreateRequest
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO

interface CreateAutoPaymentUseCase {
    suspend operator fun invoke(request: AutoPaymentCreateRequest): Result<AutoPaymentCreateDTO>
}
