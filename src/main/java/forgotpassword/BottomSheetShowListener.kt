/*
 * When the dialog is shown, this finds the Material design_bottom_sheet view, sets its height to
 * match its parent and sets its behavior to expanded.
 */
package forgotpassword

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.ziraat.mobile.ui.forgot.OfferBottomSheetDialog

/** Opens the offer sheet at full height, fully expanded, once it is shown. */
class BottomSheetShowListener(private val dialog: OfferBottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast requires the shown dialog to be a BottomSheetDialog.
        val sheet = (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // If no sheet view is found, nothing changes.
        sheet?.let {
            it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            // The height is set before expanding, so the expanded sheet fills its parent.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
