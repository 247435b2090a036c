/*
 * Loads a receipt for an operation named by an int-id request, in one suspending call.
 */
package operation

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationIdIntRequest
import uz.ziraat.mobile.ui.transfer.model.ReceiptDTO

interface ReceiptUseCase {
    suspend fun loadReceipt(request: OperationIdIntRequest): Result<ReceiptDTO>
}
