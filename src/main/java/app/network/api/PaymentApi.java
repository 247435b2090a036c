/*
 * Declares the Retrofit suspend-style endpoints for bill payments: browsing categories and
 * services, filtering services, preparing and inspecting a payment, then paying and confirming.
 * Each method ends with a Continuation and returns Object so Kotlin callers see a suspend
 * function. Each result is a Response wrapping BaseResponse, so the HTTP status must be checked
 * before reading the payload. The interface defines these calls but enforces no order between
 * them.
 */
package app.network.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import uz.ziraat.core.models.TokenRequest;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.payments.fields.model.request.PrepareRequest;
import uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO;
import uz.ziraat.mobile.ui.payments.fields.model.response.ServiceInfoDTO;
import uz.ziraat.mobile.ui.payments.info.model.PaymentConfirmRequest;
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData;
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO;
import uz.ziraat.mobile.ui.payments.search.model.request.PaymentServiceFilterRequest;
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO;
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceOneRequest;
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceRequest;
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO;

public interface PaymentApi {

    /**
     * The service list is requested with a POST body, and getPaymentService posts to the same path
     * plus "/one" to fetch a single PaymentServiceDTO.
     */
    @POST("v1/payment/services")
    Object getPaymentServices(@Body PaymentServiceRequest paymentPayServiceRequest,  Continuation<? super Response<BaseResponse<List<PaymentServiceDTO>>>> continuation);

    /**
     * payPayment and confirmPayment both parse into PaymentPayResponseData. payPayment sends only
     * a TokenRequest, while confirmPayment sends a PaymentConfirmRequest.
     */
    @POST("v1/payment/pay")
    Object payPayment(@Body TokenRequest paymentPayRequest,  Continuation<? super Response<BaseResponse<PaymentPayResponseData>>> continuation);

    @POST("v1/payment/services/one")
    Object getPaymentService(@Body PaymentServiceOneRequest paymentPayServiceRequest,  Continuation<? super Response<BaseResponse<PaymentServiceDTO>>> continuation);

    @POST("v1/payment/confirm")
    Object confirmPayment(@Body PaymentConfirmRequest paymentConfirmRequest,  Continuation<? super Response<BaseResponse<PaymentPayResponseData>>> continuation);

    @GET("v1/payment/services/category")
    Object getPaymentCategories(Continuation<? super Response<BaseResponse<List<PaymentCategoryDTO>>>> continuation);

    /**
     * preparePayment and getServiceInfo post the same PrepareRequest type and differ only in path
     * and response type, so one request object can be sent to either endpoint.
     */
    @POST("v1/payment/prepare")
    Object preparePayment(@Body PrepareRequest paymentPrepareRequest,  Continuation<? super Response<BaseResponse<PrepareDTO>>> continuation);

    @POST("v1/payment/services/info")
    Object getServiceInfo(@Body PrepareRequest paymentPrepareRequest,  Continuation<? super Response<BaseResponse<ServiceInfoDTO>>> continuation);

    /**
     * The filter is sent as a POST body, and the result is a list of PaymentServiceFilterDTO, a
     * separate type from the PaymentServiceDTO used above.
     */
    @POST("v1/payment/services/filter")
    Object filterPaymentServices(@Body PaymentServiceFilterRequest request,  Continuation<? super Response<BaseResponse<List<PaymentServiceFilterDTO>>>> continuation);

}
