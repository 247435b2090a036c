/*
 * Exposes captcha loading as a use case: invoking it asks the login repository for a captcha and
 * returns it inside a Result built by the inherited wrapper.
 */
package uz.ziraat.mobile.usecase.login

import app.account.details.AccountDetails
import login.LoadCaptchaUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.login.model.Captcha

internal class LoadCaptchaUseCaseImpl(
    appCache: AccountDetails,
    private val loginRepository: LoginRepository
) : CoreUseCase(appCache), LoadCaptchaUseCase {
    override suspend operator fun invoke(): Result<Captcha> = wrapper {
        loginRepository.loadCaptcha()
    }
}
