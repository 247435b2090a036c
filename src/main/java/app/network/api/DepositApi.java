/*
 * Declares Retrofit suspend-style endpoints that change deposits (refill, withdrawal, creation and
 * closing) plus one GET that lists products. Every POST here returns only a MessageDTO inside
 * BaseResponse, so callers get a status and a message back rather than an updated object.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCloseDTO;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositRefillDTO;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositWithdrawalDTO;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OnlineDepositsDTO;

public interface DepositApi {
    @POST("v1/deposit/refill")
    Object refillDeposit(@Body DepositRefillDTO depositRefillDTO, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);

    @POST("v1/deposit/withdrawal")
    Object withdrawDeposit(@Body DepositWithdrawalDTO depositWithdrawalDTO, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);




    /**
     * This is the only GET in this interface. Its paths share BankApi's relative v1/deposit
     * prefix, so both interfaces resolve against whatever base URL their Retrofit instance was
     * given.
     */
    @GET("v1/deposit/products")
    Object getBriveLixProducts(Continuation<? super Response<BaseResponse<OnlineDepositsDTO>>> continuation);

    @POST("v1/deposit/create")
    Object createBriveLix(@Body DepositCreateDTO depositCreateDTO, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);

    @POST("v1/deposit/close")
    Object closeDeposit(@Body DepositCloseDTO depositCloseDTO, Continuation<? super Response<BaseResponse<MessageDTO>>> continuation);

}
