/*
 * Declares the Retrofit suspend-style endpoints for money operations: preparing a transfer or a
 * currency exchange, performing a transfer, confirming an operation and fetching its receipt.
 * Every call is a POST with a JSON body, and results arrive as a Response wrapping BaseResponse.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.conversion.model.OperationPrepareExchangeDTO;
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationIdIntRequest;
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmDTO;
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest;
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO;
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest;
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO;
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest;
import uz.ziraat.mobile.ui.transfer.model.ReceiptDTO;

public interface TransferApi {
    @POST("v1/operation/transfer")
    Object transfer(@Body OperationTransferRequest operationTransferRequest, Continuation<? super Response<BaseResponse<OperationTransferDTO>>> continuation);

    /**
     * prepareExchange and prepareTransfer post the same OperationPrepareRequest under different
     * path templates and return different DTOs. In both, the type segment is URL-encoded, and a
     * null type throws IllegalArgumentException before sending.
     */
    @POST("v1/operation/exchange/{type}")
    Object prepareExchange(@Path("type") String type, @Body OperationPrepareRequest operationPrepareRequest,  Continuation<? super Response<BaseResponse<OperationPrepareExchangeDTO>>> continuation);

    /**
     * The receipt is looked up by an operation id sent in the body as an OperationIdIntRequest,
     * not in the path.
     */
    @POST("v1/operation/receipt")
    Object getReceipt(@Body OperationIdIntRequest operationIdRequest, Continuation<? super Response<BaseResponse<ReceiptDTO>>> continuation);

    @POST("v1/operation/confirm")
    Object confirmOperation(@Body OperationConfirmRequest operationConfirmRequest, Continuation<? super Response<BaseResponse<OperationConfirmDTO>>> continuation);

    @POST("v1/operation/prepare/{type}")
    Object prepareTransfer(@Path("type") String type, @Body OperationPrepareRequest operationPrepareRequest,  Continuation<? super Response<BaseResponse<OperationPrepareDTO>>> continuation);
}
