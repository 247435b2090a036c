/*
 * Renders each payment Field either as a free-text input or as up to three chained pickers, and
 * records the typed or picked value in the shared fieldValues map under the field's name. Every
 * row uses one layout that holds both the input and the picker groups, so bindItem picks a mode
 * and hides the other mode's views. Picker mode stores the first option of each level as the
 * starting value. It then wires click listeners that share Ref.ObjectRef holders for the
 * lower-level lists. Text mode restores the stored value or the default, and a debounced edit flow
 * in scope writes typed text back. Each holder keeps its watcher and edit job so the next bind can
 * detach them first.
 */
package uz.ziraat.mobile.ui.payments.fields.adapter

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseDiffAdapter
import ui.adapter.BaseViewHolder
import app.ext.gone
import app.ext.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.ziraat.core.ktx.edit.editFlow
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.LayoutInputPaymentTwoBinding
import uz.ziraat.mobile.ui.payments.fields.PaymentFieldsDialog
import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.FieldInputType
import uz.ziraat.mobile.ui.payments.services.model.response.Values
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class FieldAdapter(
    context: Context,
    val fragmentManager: FragmentManager,
    val paymentDialog: PaymentFieldsDialog,
    val fieldValues: HashMap<String, String>,
    private val scope: CoroutineScope
) :
    BaseDiffAdapter<Field, FieldAdapter.FieldVH>(diffCallback) {

    /**
     * This assignment compiles only because PaymentFieldsDialog is itself a ValuesChangedListener.
     */
    val validator: ValuesChangedListener = paymentDialog

    companion object {
        private val diffCallback = DiffCallback()
    }

    /**
     * The layout id serves as the view type, and it is the same for every item.
     */
    override fun getItemViewType(position: Int): Int = R.layout.layout_input_payment_two

    override fun createViewHolder(view: View) = FieldVH(view)

    class DiffCallback : DiffUtil.ItemCallback<Field>() {

        // Rows are matched by name, the same key used in fieldValues, so two fields with one name
        // count as one row.
        override fun areItemsTheSame(oldItem: Field, newItem: Field): Boolean {
            return oldItem.name == newItem.name
        }

        // Relies on Field's equals, so any difference in compared properties rebinds the row.
        override fun areContentsTheSame(oldItem: Field, newItem: Field): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Views are looked up once per holder. watcher and editJob outlive a bind so the next bind on
     * a recycled holder can remove and cancel them.
     */
    inner class FieldVH(val containerView: View) :
        BaseViewHolder(containerView) {

        var watcher: TextWatcher? = null
        var editJob: Job? = null
        val titleView: TextView = containerView.findViewById(R.id.titleView)

        val titleSpinner1: TextView = containerView.findViewById(R.id.title_spinner1)
        val titleSpinner2: TextView = containerView.findViewById(R.id.title_spinner2)
        val titleSpinner3: TextView = containerView.findViewById(R.id.title_spinner3)

        val spinner1: AppCompatTextView = containerView.findViewById(R.id.spinner1)
        val spinner2: AppCompatTextView = containerView.findViewById(R.id.spinner2)

        val spinner3: AppCompatTextView = containerView.findViewById(R.id.spinner3)

        val spinnerGroup1: LinearLayoutCompat = containerView.findViewById(R.id.spinner_group_1)
        val spinnerGroup2: LinearLayoutCompat = containerView.findViewById(R.id.spinner_group_2)
        val spinnerGroup3: LinearLayoutCompat = containerView.findViewById(R.id.spinner_group_3)

        val container: LinearLayoutCompat = containerView.findViewById(R.id.conteyner)
        val itemGroup: LinearLayoutCompat = containerView.findViewById(R.id.itemGroup0)

        val errorView: TextView = containerView.findViewById(R.id.errorView)
        val inputView: EditText = containerView.findViewById(R.id.inputView)

    }

    /** Receives the entered field values for validation. */
    interface ValuesChangedListener {
        fun onValuesChanged(fieldValues: HashMap<String, String>)
    }

    /**
     * The bound field is re-read from the holder's adapter position rather than taken from item.
     */
    override fun bindItem(holder: FieldVH, item: Field) {
        holder as FieldAdapter.FieldVH
        item as Field
        val adapterPos = holder.adapterPosition

        val field = getItem(adapterPos) as Field

        val binding = LayoutInputPaymentTwoBinding.bind(holder.containerView)

        with(holder) {
            // A non-empty valueTitles list selects picker mode, and its size sets how many picker
            // levels are shown.
            if (field.valueTitles != null && field.valueTitles.isNotEmpty()) {

                itemGroup.gone()
                titleView.gone()
                spinnerGroup1.visible()
                spinnerGroup2.visible()
                spinnerGroup3.visible()

                // Each handled size returns, so the text-input setup never runs for pickers. Sizes
                // above 3 leave all three groups visible with nothing bound.
                when (field.valueTitles.size) {
                    1 -> {

                        titleSpinner1.text = field.valueTitles[0]

                        // One level stores the first option's value. For example, values
                        // [A(value=5), B(value=7)] gives fieldValues[name] = "5" and textData "5".
                        fieldValues[field.name] = field.values?.get(0)?.value.toString()
                        field.textData = field.values?.get(0)?.value.toString()

                        spinner1.setOnClickListener(FieldClickListener(this, this@FieldAdapter, field))

                        spinnerGroup2.gone()
                        spinnerGroup3.gone()
                        return
                    }
                    2 -> {

                        titleSpinner1.text = field.valueTitles[0]
                        titleSpinner2.text = field.valueTitles[1]

                        // Shared with the click listeners so they read the current sub-list.
                        val subItems = Ref.ObjectRef<List<Values>?>()
                        // The second picker lists the sub-items of the first top-level option
                        // until a pick replaces this element.
                        subItems.element = field.values?.get(0)?.subItems

                        spinner1.text = field.values?.get(0)?.title
                        spinner2.text = subItems.element?.get(0)?.title

                        // The default at two levels is the first sub-item. For example, a first
                        // option with sub-items [D1(value=11), D2(value=12)] stores "11".
                        fieldValues[field.name] =
                            subItems.element?.get(0)?.value.toString()
                        field.textData = subItems.element?.get(0)?.value.toString()

                        // The first listener lists field.values and receives subItems. The second
                        // lists whatever subItems currently holds.
                        spinner1.setOnClickListener(SpinnerClickListener(subItems, this, this@FieldAdapter, field))
                        spinner2.setOnClickListener(SecondSpinnerClickListener(subItems, this, this@FieldAdapter, field))

                        spinnerGroup3.gone()
                        return
                    }
                    3 -> {

                        titleSpinner1.text = field.valueTitles[0]
                        titleSpinner2.text = field.valueTitles[1]
                        titleSpinner3.text = field.valueTitles[2]

                        // Shared with the click listeners so they read the current sub-lists.
                        val subItems = Ref.ObjectRef<List<Values>?>()
                        subItems.element = field.values?.get(0)?.subItems

                        val oned = Ref.ObjectRef<List<Values>?>()
                        // The third level starts as the sub-items of the first second-level item.
                        oned.element = field.values?.get(0)?.subItems?.get(0)?.subItems

                        spinner1.text = field.values?.get(0)?.title
                        spinner2.text = subItems.element?.get(0)?.title
                        spinner3.text = oned.element?.get(0)?.title

                        // Here orEmpty stores "" when the third level is missing, and textData is
                        // not set in this branch.
                        fieldValues[field.name] = oned.element?.get(0)?.value?.toString().orEmpty()

                        spinner1.setOnClickListener(FirstFieldOptionsClickListener(subItems, oned, this, this@FieldAdapter, field))
                        spinner2.setOnClickListener(SecondFieldOptionsClickListener(subItems, oned, this, this@FieldAdapter, field))
                        spinner3.setOnClickListener(ThirdFieldOptionsClickListener(oned, this, this@FieldAdapter, field))
                        return
                    }
                }
                // Reached only when valueTitles has more than three entries.
                return
            } else {

                // A recycled holder may have shown pickers before, so those groups are hidden
                // again and the title hidden for them is shown.
                itemGroup.visible()
                // Visibility is reset on every bind because a recycled holder may have been in
                // picker mode.
                titleView.visible()
                spinnerGroup1.gone()
                spinnerGroup2.gone()
                spinnerGroup3.gone()

                titleView.text = field.title

                with(inputView) {
                    hint = field.title
                    inputType = field.type.toInputType()

                    // Removing the previous watcher keeps a recycled EditText from running the
                    // formatter of the field it showed before.
                    removeTextChangedListener(watcher)
                    watcher = field.type.attachWatcher(inputView)

                    // A non-blank stored value wins. Otherwise defaultValue is used, and it may be
                    // null.
                    val fieldValue = fieldValues[field.name].let {
                        if (it == null || it.isBlank()) {
                            field.defaultValue
                        } else {
                            it
                        }
                    }

                    // Money default values are kept in minor units and shown in whole units.
                    val displayValue = if (field.type == FieldInputType.MONEY && !fieldValue.isNullOrEmpty() && fieldValues[field.name].isNullOrBlank()) {
                        (fieldValue.toLong() / 100).toString()
                    } else {
                        // Other types and typed MONEY text show as stored. For MONEY, "12345" shows as "123": integer
                        // division drops the remainder, and non-digit text makes toLong throw.
                        fieldValue
                    }

                    // Non-phone fields clear the prefix so a recycled holder does not keep the
                    // phone code.
                    binding.textNumberCode.text = if (field.type == FieldInputType.PHONE) {
                        context.getString(R.string.code_phone)
                    } else {
                        ""
                    }

                    // Cancelling the old job stops a recycled holder's earlier flow from writing
                    // into another field's key. Because of the 500 ms debounce, text is stored
                    // only after typing pauses for half a second.
                    editJob?.cancel()
                    editJob = inputView.editFlow().debounce(500L)
                            .onEach { text ->
                                fieldValues[field.name] = text.toString()
                            }
                        .launchIn(scope)

                    setText(displayValue)

                }
            }

        }
    }
}
