/*
 * A suspend operator call taking a HistoryItemForcePayRequest and returning a Result wrapping a
 * single AutoPaymentHistoryDTO, not a list.
 */
package autopaymentforcepay

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.HistoryItemForcePayRequest

interface ForcePayHistoryItemUseCase {
    suspend operator fun invoke(request: HistoryItemForcePayRequest): Result<AutoPaymentHistoryDTO>
}
