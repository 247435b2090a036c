/*
 * Opens the second-level picker. When tapped, it shows a ListBottomSheetDialog built from the
 * second value title and the sub-list currently held in the shared ref. The dialog is shown
 * through the adapter's fragment manager with a SpinnerPick3 for this holder, adapter and field.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import android.view.View
import kotlin.jvm.internal.Ref
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class SecondSpinnerClickListener(
    private val list: Ref.ObjectRef<List<Values>?>,
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val field: Field
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val element = list.element
        // A first option without sub-items leaves the ref null, so the tap does nothing.
        if (element == null) {
            return
        }
        // FieldAdapter creates this listener only when valueTitles has at least two entries.
        ListBottomSheetDialog(field.valueTitles!![1], element, SpinnerPick3(holder, adapter, field)).show(adapter.fragmentManager, "Hiiii2")
        return
    }
}
