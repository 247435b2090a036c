/*
 * Declares the account endpoints as Retrofit suspend calls, each wrapped in Response of
 * BaseResponse. The account list and balance are plain GETs with no body. Statement queries and
 * both statement-history calls POST a request body.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO;
import uz.ziraat.mobile.ui.accounts.model.StatementsDTO;
import uz.ziraat.mobile.ui.accounts.model.request.AccountStatementRequest;
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest;
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO;
import uz.ziraat.mobile.ui.main.page.asset.model.account.AccountsBalanceDTO;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Paths are relative; each method returns Object and takes Continuation as its last parameter.
 */
public interface AccountApi {

    @GET("v1/account/list")
    Object getAccountList(Continuation<? super Response<BaseResponse<AccountsDTO>>> cont);

    /**
     * Statement retrieval takes an AccountStatementRequest body and returns StatementsDTO.
     */
    @POST("v1/account/statements")
    Object getAccountStatements(@Body AccountStatementRequest request, Continuation<? super Response<BaseResponse<StatementsDTO>>> cont);

    /**
     * Shares HistoryDownloadRequest with downloadAccountStatements but returns only a MessageDTO.
     */
    @POST("v1/account/statements/send")
    Object sendAccountStatementsDownload(@Body HistoryDownloadRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    /**
     * Same request type as the send call, but the reply carries a HistoryDownloadDTO instead of a
     * message.
     */
    @POST("v1/account/statements/download")
    Object downloadAccountStatements(@Body HistoryDownloadRequest request, Continuation<? super Response<BaseResponse<HistoryDownloadDTO>>> cont);

    @GET("v1/account/balance")
    Object getAccountBalance(Continuation<? super Response<BaseResponse<AccountsBalanceDTO>>> cont);
}
