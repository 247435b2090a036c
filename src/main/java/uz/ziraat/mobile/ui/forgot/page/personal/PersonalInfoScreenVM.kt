/*
 * Backs the card-verification step: next posts Result.Loading to loadState, sends the card number,
 * expiry and cached currency as a PersonalPageRequest through recoverPassword, then posts the
 * returned Result, which PersonalInfoPage observes to unlock its form.
 */
package uz.ziraat.mobile.ui.forgot.page.personal

import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import passrecovery.PassRecoveryUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.forgot.page.personal.model.PersonalPageRequest
import uz.ziraat.mobile.usecase.forgot.personal.PassRecoveryUseCase2Impl

class PersonalInfoScreenVM @Inject constructor(
    private val appCache: AccountDetails,
    useCase: PassRecoveryUseCase2Impl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The injected implementation is reached only through the PassRecoveryUseCase interface.
     */
    val useCase: PassRecoveryUseCase = useCase

    val loadState = SingleLiveEvent<Result<*>>()
    fun next(cardValue: String, expiryValue: String) {
        launch {
            loadState.value = Result.Loading
            val requestBody = PersonalPageRequest(cardValue, expiryValue, appCache.currency)
            val result = useCase.recoverPassword(requestBody)
            loadState.value = result
        }
    }
}
