/*
 * Opens the third-level option list from the shared list3 holder when tapped and passes the choice
 * to SpinnerPick6, which gets no Ref holders.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import android.view.View
import kotlin.jvm.internal.Ref
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class ThirdFieldOptionsClickListener(
    private val list3: Ref.ObjectRef<List<Values>?>,
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val field: Field,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A null list3 makes the tap a no-op. The title comes from index 2, so valueTitles must
        // hold three entries.
        list3.element?.let {
            ListBottomSheetDialog(
                title = field.valueTitles[2],
                items = it,
                onItemSelected = SpinnerPick6(holder, adapter, field),
            ).show(adapter.fragmentManager, "Hiiii3")
        }
    }
}
