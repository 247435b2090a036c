/*
 * Handles a pick in a single-level list. It shows the picked title in the first spinner and stores
 * the picked value as a string on the field and in the adapter's fieldValues under the field's
 * name.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class SpinnerPick1(
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val item: Field
): (Values, ListBottomSheetDialog, Int) -> Unit {

    override fun invoke(v: Values, d: ListBottomSheetDialog, level: Int) {
        holder.spinner1.text = v.title
        adapter.fieldValues[item.name] = v.value.toString()
        item.value = v.value.toString()
    }

}
