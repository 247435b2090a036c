/*
 * A dialog in the bottom-sheet theme that lists a prepared payment and starts paying it. Tapping
 * next asks the view model to pay, and the result goes to payObserver. The view model's saved
 * checkData drives the rows through showCheckData. When a child screen returns an
 * SmsConfirmResult.PaymentResult, the dialog builds a new PaymentCheckData from the stored check
 * data and that result's payment data. It then pops itself and opens the check screen. If
 * checkData is null at that moment, nothing happens.
 */
package uz.ziraat.mobile.ui.payments.info

import recycler.SimpleAdapter as SimpleDelegateAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.nav.payments.BasePaymentInfoDialog
import app.nav.payments.PaymentCheckDialogArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import fragments.setParentResultListener
import items.ServicePaymentField
import recycler.setupAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.DialogPrePaymentBinding
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmResult
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData

class PaymentInfoDialog : BasePaymentInfoDialog(R.layout.dialog_pre_payment), View.OnClickListener {

    /**
     * The viewModels delegate gives one instance per fragment, so the handlers that call
     * createPresenter share this dialog's LiveData state.
     */
    override fun createPresenter() = viewModelDelegate

    private val viewModelDelegate: PaymentInfoDialogVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is built, so the custom theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * The binding can only be used while the fragment's view exists.
     */
    val binding: DialogPrePaymentBinding by viewBinding(DialogPrePaymentBinding::bind)

    private val payObserver = PaymentInfoObserver(0, this)
    /**
     * Null check data is ignored, so the rows already shown stay in place.
     */
    private val checkObserver = Observer<PaymentCheckData?> { it?.let(::showCheckData) }

    /**
     * The adapter stays null until onViewCreated, and until then showCheckData updates no list.
     */
    var adapter: SimpleDelegateAdapter<ServicePaymentField>? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next_btn -> createPresenter().paymentPay()

            R.id.close_btn -> dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextBtn.setOnClickListener(this)
        binding.closeBtn.setOnClickListener(this)

        // The two text views are looked up once per row view, so each bind only sets the key and
        // the value text.
        adapter = binding.recycler.setupAdapter<ServicePaymentField>(R.layout.item_fields_payment) {
            val keyTextView = findView(R.id.titleText) as AppCompatTextView
            val valueTextView = findView(R.id.fieldText) as AppCompatTextView
            bind { _, _, item: ServicePaymentField ->
                keyTextView.text = item.key
                valueTextView.text = item.value
            }
        }

        // Both observers are tied to viewLifecycleOwner. Saved-state check data that is already
        // present is delivered as soon as it is registered, which fills the rows at once.
        createPresenter().payResult.observe(viewLifecycleOwner, payObserver)
        createPresenter().checkData.observe(viewLifecycleOwner, checkObserver)

        // Results of any other type, or a bundle without that key, are ignored.
        setParentResultListener { _, bundle ->
            val result = bundle.getParcelable<SmsConfirmResult>("dialogs.sms.key")
            if (result is SmsConfirmResult.PaymentResult) {
                createPresenter().checkData.value?.let { data ->
                    val paymentCategoryDTO = data.paymentCategoryDTO
                    val paymentServiceDTO = data.paymentServiceDTO
                    val prepareDTO = data.prepareDTO
                    val paymentData = result.paymentData
                    val paymentCheckData = PaymentCheckData(
                        paymentCategoryDTO,
                        paymentServiceDTO,
                        paymentData,
                        prepareDTO
                    )
                    val action = PaymentCheckDialogArgs(paymentCheckData)
                    // The dialog is popped first so that going back from the check screen does not
                    // return here.
                    navController.popBackStack()
                    navController.navigate(action)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Fills the rows with the prepared payment: the paying card, the entered fields and the bank's
     * details (blank ones left out), then the amount and the total with the fee.
     */
    fun showCheckData(data: PaymentCheckData) {
        // Without prepared data the current rows are left unchanged.
        val prepare = data.prepareDTO ?: return
        val rows = mutableListOf(ServicePaymentField(getString(R.string.lbl_sender), prepare.senderPan))
        // A field that has a type is formatted by it, with a null value passed as empty text. A
        // field without a type shows its raw value.
        prepare.fieldValues?.forEach { rows.add(ServicePaymentField(it.title, it.type?.format(it.value.orEmpty()) ?: it.value)) }
        // Details whose value is null, blank or the literal text "null" are left out.
        prepare.details?.filter { !it.value.isNullOrBlank() && it.value != "null" }
            ?.forEach { rows.add(ServicePaymentField(it.title, it.value)) }
        rows.add(ServicePaymentField(getString(R.string.lbl_amount), app.money.AmountFormatKt.formatLongAmount(prepare.amount)))
        // The total label is filled with an empty argument and trimmed, so no stray spacing is
        // left from its placeholder.
        rows.add(ServicePaymentField(getString(R.string.lbl_total, "").trim(), app.money.AmountFormatKt.formatLongAmount(prepare.total)))
        adapter?.setItems(rows)
    }

    companion object {
        /** The screen's delegated binding, as this package's Java listeners and observers name it. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf(PaymentInfoDialog::binding)
    }
}
