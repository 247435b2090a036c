/*
 * Backs the new-password step of password recovery. Calling next launches a coroutine that first
 * posts Result.Loading to loadState, then builds a PasswordPageRequest from both entered passwords
 * plus the cached currency. It runs that request through the recovery use case and posts whatever
 * Result comes back, so observers see one Loading followed by one outcome per call.
 */
package uz.ziraat.mobile.ui.forgot.page.password

import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import forgotpassword.PassRecoveryUseCase4
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.forgot.page.password.model.PasswordPageRequest
import uz.ziraat.mobile.usecase.forgot.password.PassRecoveryUseCase4Impl

class PasswordPageVM @Inject constructor(
    private val appCache: AccountDetails,
    useCase: PassRecoveryUseCase4Impl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The injected implementation is reached only through the PassRecoveryUseCase4 interface type.
     */
    val useCase: PassRecoveryUseCase4 = useCase

    val loadState = SingleLiveEvent<Result<*>>()
    val navigationEvent = SingleLiveEvent<Unit>()

    /** The public offer is shown in the app's language. */
    val offerCode: String? get() = appCache.language
    fun next(newPasswordInner: String, repeatNewPassInner: String) {
        launch {
            loadState.value = Result.Loading
            val requestBody = PasswordPageRequest(
                newPasswordInner, repeatNewPassInner, appCache.currency
            )
            val result = useCase.invoke(requestBody)
            loadState.value = result
        }
    }
}
