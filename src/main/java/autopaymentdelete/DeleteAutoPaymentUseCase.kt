/*
 * Invoked directly as a suspend function: an AutoPaymentHistoryID goes in, a Result wrapping a
 * MessageDTO comes out.
 */
package autopaymentdelete

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID

interface DeleteAutoPaymentUseCase {
    suspend operator fun invoke(request: AutoPaymentHistoryID): Result<MessageDTO>
}
