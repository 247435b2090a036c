/*
 * Builds a PickerValueBinding from a fragment's view by finding the number picker and the done
 * text by ID. It fails with a NullPointerException that names the first view it can't find.
 */
package uz.ziraat.mobile.ui.dialogs.number_picker

import android.widget.NumberPicker
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import uz.ziraat.mobile.R
import ui.binding.PickerValueBinding

class NumberPickerDialogBinder : (Fragment) -> PickerValueBinding {
    override fun invoke(fragment: Fragment): PickerValueBinding {
        val view = fragment.requireView()
        // Tracks the ID being looked up, so the error names it: if the picker is found but txtDone
        // is not, the message gives txtDone's resource name.
        var missingId = R.id.numberPicker1
        val numberPicker = ViewBindings.findChildViewById<NumberPicker>(view, R.id.numberPicker1)
        if (numberPicker != null) {
            missingId = R.id.txtDone
            val doneText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtDone)
            if (doneText != null) {
                // The layout root must be a RelativeLayout
                view as RelativeLayout
                return PickerValueBinding(numberPicker, doneText)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
