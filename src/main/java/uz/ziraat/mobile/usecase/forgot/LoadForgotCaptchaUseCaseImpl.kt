/*
 * Loads the password-recovery captcha from the login repository, running the call inside the
 * wrapper inherited from CoreUseCase so callers get a Result of Captcha.
 */
package uz.ziraat.mobile.usecase.forgot

import app.account.details.AccountDetails
import forgotcaptcha.LoadForgotCaptchaUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.login.model.Captcha

/**
 * appCache is only handed to the CoreUseCase constructor, and this class keeps only the repository
 * as a property.
 */
class LoadForgotCaptchaUseCaseImpl(
    appCache: AccountDetails,
    val repository : LoginRepository
) : CoreUseCase(
    appCache = appCache
), LoadForgotCaptchaUseCase{
    override suspend fun invoke(): Result<Captcha> {
        return wrapper {
            repository.loadRecoveryCaptcha()
        }
    }
}
