/*
 * Opens the first-level picker over all of field.values, titled with the first value title and
 * shown through the adapter's fragment manager. The shared sub-list ref is not read here. It is
 * passed on to SpinnerPick2 along with holder, adapter and field.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import android.view.View
import kotlin.jvm.internal.Ref
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class SpinnerClickListener(
    private val list: Ref.ObjectRef<List<Values>?>,
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val field: Field
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val values = field.values

        // A field without values opens no dialog.
        if (values == null) {
            return
        }
        ListBottomSheetDialog(field.valueTitles!![0], values, SpinnerPick2(list, holder, adapter, field)).show(adapter.fragmentManager, "Hiiii1")
        return
    }
}
