/*
 * Suspend contract returning a Result of Captcha, with no input.
 */
package forgotcaptcha

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.login.model.Captcha

interface LoadForgotCaptchaUseCase {
    suspend operator fun invoke(): Result<Captcha>
}
