/*
 * Groups four suspending operation calls, each returning a Result: two prepare variants keyed by a
 * type string over the same OperationPrepareRequest, then a confirm and a transfer, each with its
 * own request model.
 */
package operation

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.conversion.model.OperationPrepareExchangeDTO
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmDTO
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest

interface OperationUseCase {
    suspend fun operationPrepare(type: String, request: OperationPrepareRequest): Result<OperationPrepareDTO>
    suspend fun operationConfirm(request: OperationConfirmRequest): Result<OperationConfirmDTO>
    /**
     * Takes the same inputs as operationPrepare but yields the exchange-specific prepare model.
     */
    suspend fun operationExchangePrepare(type: String, request: OperationPrepareRequest): Result<OperationPrepareExchangeDTO>
    suspend fun operationTransfer(request: OperationTransferRequest): Result<OperationTransferDTO>
}
