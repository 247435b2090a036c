/*
 * Opens a bottom sheet listing the field's own values, titled with its first value title, when the
 * first option view is tapped. It hands the pick to SpinnerPick4 with both shared Ref holders,
 * which the second and third listeners read.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import android.view.View
import kotlin.jvm.internal.Ref
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class FirstFieldOptionsClickListener(
    private val list2: Ref.ObjectRef<List<Values>?>,
    private val list3: Ref.ObjectRef<List<Values>?>,
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val field: Field,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If field.values is null, the tap does nothing. valueTitles must hold at least one entry.
        field.values?.let {
            ListBottomSheetDialog(
                title = field.valueTitles[0],
                items = it,
                onItemSelected = SpinnerPick4(list2, list3, holder, adapter, field),
            ).show(adapter.fragmentManager, "Hiiii1")
        }
    }
}
