/*
 * Holds the password-change form state and runs the change request for the screen. The screen
 * stores the three password values and the form-validity flag in the public fields, then calls
 * updateSubmitButtonState to push the button state to observers. changePasswordNew builds a
 * request from its own arguments, sends it through the use case inside launch, and reports
 * progress and outcome through changePasswordResult.
 */
package uz.ziraat.mobile.ui.change_password

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.account.details.AccountDetails
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.change_password.model.ChangePasswordRequest
import uz.ziraat.mobile.usecase.changepassword.ChangePasswordUseCaseImpl

class ChangePasswordScreenVM(
    val appCache: AccountDetails,
    private val changePasswordUseCase: ChangePasswordUseCaseImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    @JvmField var checked = false
    @JvmField val checkedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    var isFormValid = false
    var currentPassInnerEncrypt = ""
    var newPasswordInnerEncrypt = ""
    var repeatNewPassInnerEncrypt = ""

    val changePasswordResult: SingleLiveEvent<Result<MessageDTO>> = SingleLiveEvent()
    val passwordErrorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val submitButtonEnabled: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val navigationEvent: SingleLiveEvent<NavDirections> = SingleLiveEvent()

    fun updateSubmitButtonState() {
        // The button is enabled only when all three values contain non-whitespace text and
        // isFormValid is true; for example "abc", "" and "x" give false even if the form is valid.
        val isEnabled = currentPassInnerEncrypt.isNotBlank() &&
                newPasswordInnerEncrypt.isNotBlank() &&
                repeatNewPassInnerEncrypt.isNotBlank() &&
                isFormValid
        submitButtonEnabled.value = isEnabled
    }

    /**
     * The parameters shadow the fields of the same names, so the request is built from the
     * arguments and the stored fields are neither read nor updated here.
     */
    fun changePasswordNew(
        currentPassInnerEncrypt: String,
        newPasswordInnerEncrypt: String,
        repeatNewPassInnerEncrypt: String,
    ) {
        launch {
            // Loading is published before the use case runs so observers can show progress, and
            // the returned result then replaces it as the next event.
            changePasswordResult.value = Result.Loading
            val request = ChangePasswordRequest(
                currentPassInnerEncrypt,
                newPasswordInnerEncrypt,
                repeatNewPassInnerEncrypt
            )
            val result = changePasswordUseCase(request)
            changePasswordResult.value = result
        }
    }

}
