/*
 * Handles a middle-level pick in a three-level list by showing the title in spinner2. It replaces
 * list3 with the pick's children, shows the first child in spinner3 and stores that child's value.
 * list2 and spinner1 keep the earlier top-level pick. If there are no children, only spinner2's
 * text changes and the stored value stays.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import kotlin.jvm.internal.Ref
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class SpinnerPick5(
    private val list3: Ref.ObjectRef<List<Values>?>,
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val item: Field
): (Values, ListBottomSheetDialog, Int) -> Unit {

    override fun invoke(v: Values, d: ListBottomSheetDialog, level: Int) {
        holder.spinner2.text = v.title
        // The third spinner is reset to the first child of the picked value
        v.children?.let {
            list3.element = it
            holder.spinner3.text = it[0].title
            adapter.fieldValues[item.name] = list3.element?.get(0)?.value.toString()
            item.value = list3.element?.get(0)?.value.toString()
        }
    }

}
