package uz.ziraat.mobile.ui.humo_pay.humo_result

import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoType

/** The outcome of a contactless payment, as the pay screen handed it over. */
class TorviNoResultScreenVM(
    savedStateHandle: SavedStateHandle,
    private val appCache: AccountDetails,
) : BaseViewModel() {

    val result: TorviNoType = savedStateHandle.get<TorviNoType>(TorviNoType::class.java.simpleName) ?: TorviNoType.ERROR

    /** The done button: back to the main screen. */
    fun onActionClick() = close()
}
