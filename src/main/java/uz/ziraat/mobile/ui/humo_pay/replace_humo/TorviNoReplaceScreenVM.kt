package uz.ziraat.mobile.ui.humo_pay.replace_humo

import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import app.viewmodel.BaseViewModel

/** The "replace the NFC pay card" dialog's view model; the card screen drives the replacement. */
class TorviNoReplaceScreenVM(
    savedStateHandle: SavedStateHandle,
    private val appCache: AccountDetails,
) : BaseViewModel()
