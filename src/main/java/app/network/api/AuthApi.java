package app.network.api;

import hd.c_2;

import uf.u_2;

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

import vf.a_2;
import vf.f_2;
import vf.o_2;

public interface AuthApi {

    /**
     * Shares the path "v1/auth/login" with login; only the f_2 or o_2 annotation separates the two
     * calls.
     */
    @f_2("v1/auth/login")
    Object getLoginCaptcha(c_2<? super u_2<BaseResponse<Captcha>>> cont);

    @o_2("v1/auth/login")
    Object login(@a_2 LoginRequest request, c_2<? super u_2<BaseResponse<LoginDTO>>> cont);

    /**
     * Takes a TokenRequest, the same type as sendPasswordRecoverySms.
     */
    @o_2("v1/auth/login/sms")
    Object sendLoginSms(@a_2 TokenRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    @o_2("v1/auth/login/confirm")
    Object confirmLogin(@a_2 ConfirmRequest request, c_2<? super u_2<BaseResponse<ConfirmDTO>>> cont);

    /**
     * Like getLoginCaptcha, takes no request object and returns a Captcha.
     */
    @f_2("v1/auth/password/recovery/init")
    Object getPasswordRecoveryCaptcha(c_2<? super u_2<BaseResponse<Captcha>>> cont);

    @o_2("v1/auth/password/recovery/sms")
    Object sendPasswordRecoverySms(@a_2 TokenRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    /**
     * The four recovery steps are numbered 1 to 4 in their paths and take a different request type
     * at each step.
     */
    @o_2("v1/auth/password/recovery/step/1")
    Object recoverIdentityStep(@a_2 IdentityPageRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    @o_2("v1/auth/password/recovery/step/2")
    Object recoverPersonalStep(@a_2 PersonalPageRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    @o_2("v1/auth/password/recovery/step/3")
    Object confirmPasswordRecoveryStep(@a_2 ConfirmPageRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    @o_2("v1/auth/password/recovery/step/4")
    Object recoverPasswordStep(@a_2 PasswordPageRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    @o_2("v1/auth/password/change")
    Object changePassword(@a_2 ChangePasswordRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    /**
     * Takes no request object and returns a MessageDTO.
     */
    @f_2("v1/auth/logout")
    Object logout(c_2<? super u_2<BaseResponse<MessageDTO>>> cont);
}
