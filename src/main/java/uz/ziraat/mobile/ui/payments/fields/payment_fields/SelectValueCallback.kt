/*
 * Handles a pick from a select row's bottom sheet: it shows the chosen title and saves its index
 * in listIdSelect at titleId. It then builds the next nested level, or for a leaf stores the value
 * in fieldValues and the field, and finally revalidates.
 */
package uz.ziraat.mobile.ui.payments.fields.payment_fields

import logging.LogRouter
import uz.ziraat.mobile.databinding.ItemPaymentSelectBinding
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

internal class SelectValueCallback(
    private val selectBinding: ItemPaymentSelectBinding,
    private val screen: PaymentFieldsScreen,
    private val titleId: Int,
    private val field: Field,
    private val valueTitles: List<String>?
) : Function3<Values, ListBottomSheetDialog, Int, Unit> {
    override fun invoke(value: Values, dialog: ListBottomSheetDialog, index: Int) {
        selectBinding.valueView.text = value.title
        // listIdSelect must already hold an entry at titleId; findSelectViewItem appends one when
        // it inflates a new row.
        screen.listIdSelect[titleId] = index
        // Unlike the screen's first fill, a null subItems list counts as a leaf here.
        if (!value.subItems.isNullOrEmpty()) {
            screen.findSelectViewItem(
                field,
                valueTitles,
                value.subItems,
                titleId + 1
            )
        } else {
            screen.viewModel.fieldValues[field.name] = value.value.toString()
            field.textData = value.value.toString()
            LogRouter.log("data: PaymentFieldsScreen select")
        }
        screen.viewModel.validateFields()
    }
}
