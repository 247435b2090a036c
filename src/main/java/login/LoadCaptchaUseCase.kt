/*
 * Suspending operator call that takes no input and returns a Captcha in Result.
 */
package login

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.login.model.Captcha

interface LoadCaptchaUseCase {
    suspend operator fun invoke(): Result<Captcha>
}
