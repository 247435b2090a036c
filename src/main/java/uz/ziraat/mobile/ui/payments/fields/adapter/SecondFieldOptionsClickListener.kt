/*
 * Opens the second-level option list when its view is tapped. The list comes from the shared list2
 * holder rather than from the field, and the choice goes to SpinnerPick5 together with list3.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import android.view.View
import kotlin.jvm.internal.Ref
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class SecondFieldOptionsClickListener(
    private val list2: Ref.ObjectRef<List<Values>?>,
    private val list3: Ref.ObjectRef<List<Values>?>,
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val field: Field,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The tap does nothing while list2 is empty. The title comes from index 1, so valueTitles
        // must hold two entries.
        list2.element?.let {
            ListBottomSheetDialog(
                title = field.valueTitles[1],
                items = it,
                onItemSelected = SpinnerPick5(list3, holder, adapter, field),
            ).show(adapter.fragmentManager, "Hiiii2")
        }
    }
}
