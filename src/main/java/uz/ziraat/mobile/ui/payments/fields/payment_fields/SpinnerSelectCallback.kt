/*
 * Bridges the list sheet's pick to the payment screen: the spinner row shows the picked title, the
 * picked index is kept per level in the screen's listIdSelect, and the view model's fields are
 * revalidated after every pick, whether or not the field got a value.
 */
package uz.ziraat.mobile.ui.payments.fields.payment_fields

import logging.LogRouter
import ui.binding.SpinnerBinding
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

/**
 * Applies a choice from the bottom sheet to one select level shown as a spinner row
 * (PaymentFieldClickListener); same steps as SelectValueCallback.
 */
class SpinnerSelectCallback(
    private val spinnerBinding: SpinnerBinding,
    private val screen: PaymentFieldsScreen,
    private val titleId: Int,
    private val field: Field,
    private val valueTitles: List<String>?
) : Function3<Values, ListBottomSheetDialog, Int, Unit> {
    override fun invoke(value: Values, dialog: ListBottomSheetDialog, index: Int) {
        spinnerBinding.spinner.text = value.title
        screen.listIdSelect[titleId] = index
        if (!value.subItems.isNullOrEmpty()) {
            // A value with sub-items opens the next level, numbered titleId + 1, and leaves the
            // field unset; only a leaf value is written to fieldValues and textData.
            screen.findSelectViewItem(field, valueTitles, value.subItems, titleId + 1)
        } else {
            screen.viewModel.fieldValues[field.name] = value.value.toString()
            field.textData = value.value.toString()
            LogRouter.forwarder.info("data: PaymentFieldsScreen select")
        }
        screen.viewModel.validateFields()
    }
}
