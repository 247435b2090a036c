package ixvotra

import android.view.View
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen

/** The PIN screen's toolbar back icon: leaves the screen. */
class PinScreenClickListener(private val screen: NfcPinScreen) : View.OnClickListener {
    override fun onClick(v: View?) {
        screen.createPresenter().navigateBack()
    }
}
