/*
 * Fetches a captcha as soon as it is created and on each refresh, and sends the entered details
 * through PassRecoveryUseCase1Impl. Each call posts Loading before the real result;
 * captchaLiveData keeps the latest captcha, and resultLiveEvent carries the outcome of next.
 */
package uz.ziraat.mobile.ui.forgot.page.identity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.forgot.page.identity.model.IdentityPageRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.usecase.forgot.LoadForgotCaptchaUseCaseImpl
import uz.ziraat.mobile.usecase.forgot.identity.PassRecoveryUseCase1Impl
import app.viewmodel.BaseViewModel

class IdentityPageVM(
    val appCache: AccountDetails,
    val passRecoveryUseCase: PassRecoveryUseCase1Impl,
    val loadCaptchaUseCase: LoadForgotCaptchaUseCaseImpl,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    val resultLiveEvent = SingleLiveEvent<Result<*>>()

    val captchaLiveData = MutableLiveData<Result<Captcha>>()

    init {
        // Requests the first captcha at creation, so the image loads without a tap on refresh.
        loadCaptcha()
    }

    fun loadCaptcha() {
        launch {
            captchaLiveData.value = Result.Loading
            val captchaResponse = loadCaptchaUseCase.invoke()
            captchaLiveData.value = captchaResponse
        }
    }

    fun next(
        inputPhoneCodeValue: String,
        inputPhoneValue: String,
        inputSecurityCodeValue: String,
        inputPinflValue: String
    ) {
        launch {
            resultLiveEvent.value = Result.Loading
            // The currency is read from AccountDetails at submit time and sent as the request's
            // fourth value.
            val currency = appCache.getCurrency()
            // The request takes the security code, then code and number joined ("12" + "901234567"
            // gives "12901234567"), then the pinfl and currency.
            val result =
                passRecoveryUseCase.invoke(
                    IdentityPageRequest(
                        inputSecurityCodeValue, inputPhoneCodeValue + inputPhoneValue, inputPinflValue, currency
                    )
                )
            // Whatever the use case returns, Success or Error, replaces Loading.
            resultLiveEvent.value = result
        }
    }

}
