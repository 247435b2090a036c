/*
 * When the dialog is shown, this finds its internal sheet container, stretches that view's height
 * to match the parent and sets the sheet behavior's state to 3. If the container isn't found,
 * nothing changes.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.payments.search.SearchServiceBottomSheetDialog

class ExpandSheetOnShowListener(private val dialog: SearchServiceBottomSheetDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        dialog.apply {
            // Throws if the shown dialog isn't a BottomSheetDialog.
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // The params are assigned back so the view picks up the new height.
                it.layoutParams = layoutParams
                behavior.setState(3)
            }
        }
    }
}
