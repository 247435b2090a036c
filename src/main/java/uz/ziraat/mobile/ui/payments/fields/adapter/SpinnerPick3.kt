/*
 * Handles a pick in the second spinner. It shows the picked title there and stores the picked
 * value as a string on the field and under its name in fieldValues. This overwrites whatever an
 * earlier pick stored under the same key.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class SpinnerPick3(
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val item: Field
): (Values, ListBottomSheetDialog, Int) -> Unit {

    override fun invoke(v: Values, d: ListBottomSheetDialog, level: Int) {
        holder.spinner2.text = v.title
        adapter.fieldValues[item.name] = v.value.toString()
        item.value = v.value.toString()
    }

}
