/*
 * Handles a top-level pick in a three-level list. list2 becomes the pick's children, and list3
 * becomes the children of the first child. Spinners 2 and 3 show the first entries, and the stored
 * value is the first grandchild's value. For example, picking A with children [B(children [C1,
 * C2])] shows B and C1 and stores C1's value.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import kotlin.jvm.internal.Ref
import uz.ziraat.mobile.ui.payments.fields.dialog.ListBottomSheetDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.Values

class SpinnerPick4(
    private val list2: Ref.ObjectRef<List<Values>?>,
    private val list3: Ref.ObjectRef<List<Values>?>,
    private val holder: FieldAdapter.FieldVH,
    private val adapter: FieldAdapter,
    private val item: Field
): (Values, ListBottomSheetDialog, Int) -> Unit {

    override fun invoke(v: Values, d: ListBottomSheetDialog, level: Int) {
        holder.spinner1.text = v.title
        // Both dependent spinners are reset to the first entries below the picked value
        v.children?.let {
            list2.element = it
            list3.element = it[0].children
            holder.spinner2.text = list2.element?.get(0)?.title
            holder.spinner3.text = list3.element?.get(0)?.title
            // orEmpty turns a missing list3 or first value into an empty string, so the field key
            // is still written.
            adapter.fieldValues[item.name] = list3.element?.get(0)?.value?.toString().orEmpty()
            item.value = list3.element?.get(0)?.value?.toString().orEmpty()
        }
    }

}
