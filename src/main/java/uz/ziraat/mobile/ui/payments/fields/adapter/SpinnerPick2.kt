/*
 * Handles a first-level pick in a two-level list by showing the title in spinner1. The shared
 * list2 holder is replaced with the pick's children, so other code holding the same Ref sees the
 * new list. If the pick has no children, only spinner1's text changes.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import kotlin.jvm.internal.Ref
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class SpinnerPick2(
    private val list2: Ref.ObjectRef<List<Values>?>,
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val item: Field
): (Values, ListBottomSheetDialog, Int) -> Unit {

    override fun invoke(v: Values, d: ListBottomSheetDialog, level: Int) {
        holder.spinner1.text = v.title
        // The dependent spinner is reset to the first child of the picked value
        v.children?.let {
            list2.element = it
            holder.spinner2.text = list2.element?.get(0)?.title
            item.value = list2.element?.get(0)?.value
            // The map is written only when the first child's value is non-null, while item.value
            // takes that value even when it is null.
            list2.element?.get(0)?.value?.let {
                adapter.fieldValues[item.name] = it
            }
        }
    }

}
