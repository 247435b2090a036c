/*
 * Handles text changes for one Field: formats the text, stores it on the field and in the
 * adapter's shared fieldValues, then reports the whole map to the dialog.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import android.text.Editable
import uz.ziraat.mobile.ui.payments.services.model.response.Field

class FieldTextChange(
    private val adapter: FieldAdapter,
    private val item: Field
) {

    fun onChanged(editable: Editable?) {
        adapter.fieldValues[item.name] = item.formatter.format(editable.toString())
        item.value = item.formatter.format(editable.toString())
        adapter.paymentDialog.onValuesChanged(adapter.fieldValues)
    }

}
