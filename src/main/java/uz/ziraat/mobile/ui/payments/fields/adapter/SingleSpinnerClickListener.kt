package uz.ziraat.mobile.ui.payments.fields.adapter

import android.view.View
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field

/**
 * Opens the list of a one-level select field; the pick goes to SpinnerPick1.
 */
class SingleSpinnerClickListener(
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val field: Field
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Without values there is nothing to list, so no dialog opens.
        val values = field.values ?: return
        ListBottomSheetDialog(field.valueTitles?.firstOrNull().orEmpty(), values, SpinnerPick1(holder, adapter, field))
            .show(adapter.fragmentManager, "Hiiii1")
    }
}
