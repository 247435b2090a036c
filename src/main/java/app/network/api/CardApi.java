/*
 * Declares card endpoints as Retrofit suspend calls returning Response of BaseResponse: masked PAN
 * and CVV lookups by card id, sending and downloading card history, and the transfer receiver
 * history list.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO;
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest;
import uz.ziraat.mobile.ui.cards.model.CardIdRequest;
import uz.ziraat.mobile.ui.cards.model.MaskedPanDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryListDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CardApi {

    /**
     * Both this call and getCardCvv take a CardIdRequest body.
     */
    @POST("v1/card/maskedpan")
    Object getMaskedPan(@Body CardIdRequest request, Continuation<? super Response<BaseResponse<MaskedPanDTO>>> cont);

    /**
     * Reuses HistoryDownloadRequest from the account statement calls and returns only a
     * MessageDTO.
     */
    @POST("v1/card/history/send")
    Object sendCardHistory(@Body HistoryDownloadRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    /**
     * The CVV reply comes as a MessageDTO, not a dedicated type.
     */
    @POST("v1/card/cvv")
    Object getCardCvv(@Body CardIdRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    /**
     * Receiver history is posted on v1/receiver, not under v1/card.
     */
    @POST("v1/receiver/history/list")
    Object getReceiverHistoryList(@Body ReceiverHistoryRequest request, Continuation<? super Response<BaseResponse<ReceiverHistoryListDTO>>> cont);

    @POST("v1/card/history/download")
    Object downloadCardHistory(@Body HistoryDownloadRequest request, Continuation<? super Response<BaseResponse<HistoryDownloadDTO>>> cont);
}
