/*
 * Declares the authentication endpoints as Retrofit suspend calls, each returning Response of
 * BaseResponse. Login uses a captcha GET, a credentials POST on the same path, an SMS request and
 * a confirmation. Password recovery has an init captcha, an SMS request and steps numbered 1 to 4
 * in their paths, each with its own request type and a MessageDTO reply. Changing the password and
 * logging out are separate calls.
 */
package app.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.models.TokenRequest;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.change_password.model.ChangePasswordRequest;
import uz.ziraat.mobile.ui.confirm.model.ConfirmDTO;
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest;
import uz.ziraat.mobile.ui.forgot.page.confirm.model.ConfirmPageRequest;
import uz.ziraat.mobile.ui.forgot.page.identity.model.IdentityPageRequest;
import uz.ziraat.mobile.ui.forgot.page.password.model.PasswordPageRequest;
import uz.ziraat.mobile.ui.forgot.page.personal.model.PersonalPageRequest;
import uz.ziraat.mobile.ui.login.model.Captcha;
import uz.ziraat.mobile.ui.login.model.LoginDTO;
import uz.ziraat.mobile.ui.login.model.LoginRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthApi {

    /**
     * GET and POST share the v1/auth/login path: the GET fetches a Captcha and the POST sends the
     * LoginRequest.
     */
    @GET("v1/auth/login")
    Object getLoginCaptcha(Continuation<? super Response<BaseResponse<Captcha>>> cont);

    @POST("v1/auth/login")
    Object login(@Body LoginRequest request, Continuation<? super Response<BaseResponse<LoginDTO>>> cont);

    /**
     * Takes the same TokenRequest type as sendPasswordRecoverySms.
     */
    @POST("v1/auth/login/sms")
    Object sendLoginSms(@Body TokenRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    /**
     * The only auth call returning ConfirmDTO instead of a message or captcha.
     */
    @POST("v1/auth/login/confirm")
    Object confirmLogin(@Body ConfirmRequest request, Continuation<? super Response<BaseResponse<ConfirmDTO>>> cont);

    @GET("v1/auth/password/recovery/init")
    Object getPasswordRecoveryCaptcha(Continuation<? super Response<BaseResponse<Captcha>>> cont);

    @POST("v1/auth/password/recovery/sms")
    Object sendPasswordRecoverySms(@Body TokenRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    /**
     * Recovery steps 1 to 4 each take a page-specific request and reply with a MessageDTO.
     */
    @POST("v1/auth/password/recovery/step/1")
    Object recoverIdentityStep(@Body IdentityPageRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    @POST("v1/auth/password/recovery/step/2")
    Object recoverPersonalStep(@Body PersonalPageRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    @POST("v1/auth/password/recovery/step/3")
    Object confirmPasswordRecoveryStep(@Body ConfirmPageRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    @POST("v1/auth/password/recovery/step/4")
    Object recoverPasswordStep(@Body PasswordPageRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    @POST("v1/auth/password/change")
    Object changePassword(@Body ChangePasswordRequest request, Continuation<? super Response<BaseResponse<MessageDTO>>> cont);

    /**
     * Logout is a GET with no body and returns a MessageDTO.
     */
    @GET("v1/auth/logout")
    Object logout(Continuation<? super Response<BaseResponse<MessageDTO>>> cont);
}
