package listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.ShareIbanBottomSheet
import app.ui.autopayments.AutoPaymentsBottomSheet
import app.ui.favourites.FavouriteActionsSheet
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen

/**
 * Dialog and toolbar buttons that leave a screen, told apart by kind. 13: the favourite's action
 * sheet closes; 15: the NFC PIN screen's
 * "no HUMO Pay card" dialog goes back; 1: the IBAN sheet closes; 4: the auto-payment sheet's
 * "update" row runs its callback.
 */
class ToolbarLeftClickListener(private val kind: Int, private val target: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            13 -> (target as FavouriteActionsSheet).dismiss()
            15 -> (target as NfcPinScreen).createPresenter().navigateBack()
            1 -> (target as ShareIbanBottomSheet).dismiss()
            4 -> (target as AutoPaymentsBottomSheet).loadCallback?.invoke()
        }
    }
}
