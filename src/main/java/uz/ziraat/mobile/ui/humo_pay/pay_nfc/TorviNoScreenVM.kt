package uz.ziraat.mobile.ui.humo_pay.pay_nfc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.delay

/**
 * The contactless payment window: the phone answers the terminal while the countdown runs, in
 * seconds from [PAY_SECONDS] down to 0.
 */
class TorviNoScreenVM(
    savedStateHandle: SavedStateHandle,
    private val appCache: AccountDetails,
) : BaseViewModel() {

    val countdown = MutableLiveData<Long>()

    init {
        launch {
            var left = PAY_SECONDS
            while (left >= 0) {
                countdown.value = left
                if (left == 0L) break
                delay(1000)
                left--
            }
        }
    }

    /** The close button: the payment window is left. */
    fun onActionClick() = navigateBack()

    companion object {
        const val PAY_SECONDS = 60L
    }
}
