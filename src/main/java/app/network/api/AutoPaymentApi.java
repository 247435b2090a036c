/*
 * Declares the automatic-payment endpoints as Retrofit suspend calls returning Response of
 * BaseResponse. They cover listing payments and their history, reading one payment or history
 * entry, changing status, deleting, and paying a history item at once.
 */
package app.network.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPayStatusRequest;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryGetRequest;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryListRequest;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentListRequest;
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO;
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO;
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.HistoryItemForcePayRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint here uses POST with a request object, including the read-only list and get calls.
 */
public interface AutoPaymentApi {

    /**
     * The payload is a List of AutoPaymentDTO inside BaseResponse, unlike getAutoPayment, which
     * returns a single DTO.
     */
    @POST("v1/autopay/list")
    Object getAutoPaymentList(@Body AutoPaymentListRequest request, Continuation<? super Response<BaseResponse<List<AutoPaymentDTO>>>> cont);

    /**
     * Status changes return only a MessageDTO, not the updated payment.
     */
    @POST("v1/autopay/status")
    Object updateAutoPayStatus(@Body AutoPayStatusRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    @POST("v1/autopay/history/list")
    Object getAutoPaymentHistoryList(@Body AutoPaymentHistoryListRequest request, Continuation<? super Response<BaseResponse<List<AutoPaymentHistoryDTO>>>> cont);

    /**
     * Returns one AutoPaymentHistoryDTO, the element type of the history list call.
     */
    @POST("v1/autopay/history/get")
    Object getAutoPaymentHistory(@Body AutoPaymentHistoryGetRequest request, Continuation<? super Response<BaseResponse<AutoPaymentHistoryDTO>>> cont);

    /**
     * Takes AutoPaymentHistoryID as its body, the same type getAutoPayment uses.
     */
    @POST("v1/autopay/delete")
    Object deleteAutoPayment(@Body AutoPaymentHistoryID request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    @POST("v1/autopay/get")
    Object getAutoPayment(@Body AutoPaymentHistoryID request, Continuation<? super Response<BaseResponse<AutoPaymentDTO>>> cont);

    /**
     * Unlike the status and delete calls, the reply is the resulting history entry, not a message.
     */
    @POST("v1/autopay/history/pay/hard")
    Object payHistoryItemNow(@Body HistoryItemForcePayRequest request, Continuation<? super Response<BaseResponse<AutoPaymentHistoryDTO>>> cont);
}
