/*
 * Forwards TransferApi's operation calls as suspend functions, each switching to the IO dispatcher
 * and returning the API's NetworkResult with no mapping or caching. The class enforces no order
 * among prepare, confirm, transfer and receipt calls and keeps nothing between them, so callers
 * must sequence the flow themselves.
 */
package uz.ziraat.mobile.repository

import app.network.api.TransferApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkResult
import uz.ziraat.core.network.BaseResponse
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.ui.conversion.model.OperationPrepareExchangeDTO
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationIdIntRequest
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmDTO
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest
import uz.ziraat.mobile.ui.transfer.model.ReceiptDTO

// The database parameter is accepted but not kept.
class OperationRepository(private val api: TransferApi, database: MainDatabase) {

    suspend fun operationConfirm(request: OperationConfirmRequest): NetworkResult<BaseResponse<OperationConfirmDTO>> = withContext(Dispatchers.IO) {
        return@withContext api.confirmOperation(request)
    }

    /**
     * Takes the same arguments as operationPrepare but goes to prepareExchange and yields an
     * OperationPrepareExchangeDTO; type is passed through unchanged.
     */
    suspend fun operationExchangePrepare(type: String, request: OperationPrepareRequest): NetworkResult<BaseResponse<OperationPrepareExchangeDTO>> = withContext(Dispatchers.IO) {
        return@withContext api.prepareExchange(type, request)
    }

    suspend fun operationIntReceipt(request: OperationIdIntRequest): NetworkResult<BaseResponse<ReceiptDTO>> = withContext(Dispatchers.IO) {
        return@withContext api.getReceipt(request)
    }

    suspend fun operationPrepare(type: String, request: OperationPrepareRequest): NetworkResult<BaseResponse<OperationPrepareDTO>> = withContext(Dispatchers.IO) {
        return@withContext api.prepareTransfer(type, request)
    }

    /**
     * Nothing here catches or maps errors, so any exception from the api reaches the caller, and
     * failures come back only as the api reports them.
     */
    suspend fun operationTransfer(request: OperationTransferRequest): NetworkResult<BaseResponse<OperationTransferDTO>> = withContext(Dispatchers.IO) {
        return@withContext api.transfer(request)
    }
}
