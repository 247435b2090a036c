package ixvotra

import android.view.View
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.IxvoTraScreen

/** The PIN screen's toolbar back icon: leaves the screen. */
class PinScreenClickListener(private val screen: IxvoTraScreen) : View.OnClickListener {
    override fun onClick(v: View?) {
        screen.createPresenter().navigateBack()
    }
}
