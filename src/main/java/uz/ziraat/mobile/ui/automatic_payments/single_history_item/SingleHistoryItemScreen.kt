/*
 * Shows one automatic-payment history entry and lets the user retry a failed one. onViewCreated
 * looks up the layout's views, wraps them in a binding, loads a background image, wires the back
 * and pay buttons and subscribes two observers to the view model's historyResult and uiEvent. Both
 * observers fill the fields through bindHistory; the force-pay observer also opens a success or
 * failure dialog chosen by status. Binding and dialogs exist only between onViewCreated and
 * onDestroyView, which nulls them, so every UI write goes through nullable access.
 */
package uz.ziraat.mobile.ui.automatic_payments.single_history_item

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ScreenSingleHistoryItemBinding
import coil.imageLoader
import coil.request.ImageRequest
import image.CenterCropTransformation
import app.money.formatLongAmount
import app.injection.item.HiltSingleHistoryItemFragment
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO
import uz.ziraat.mobile.ui.automatic_payments.model.response.HistoryStatus
import app.ext.hide
import app.ext.show
import app.viewmodel.BaseViewModel
import androidx.viewbinding.ViewBindings
import utils.setWindowBackgroundColor

class SingleHistoryItemScreen: HiltSingleHistoryItemFragment(R.layout.screen_single_history_item) {
    /**
     * Registered on historyResult; it only refreshes the fields.
     */
    val autoPaymentsObserver = NavigationFragment.ResourceObserver<AutoPaymentHistoryDTO> { bindHistory(it) }
    /**
     * Registered on uiEvent, which carries the result of forcePay: PAYED opens the success dialog,
     * FAILED the failure dialog, and any other status only rebinds the fields.
     */
    val forcePayObserver = NavigationFragment.ResourceObserver<AutoPaymentHistoryDTO> {
        bindHistory(it)
        when(it.status) {
            HistoryStatus.PAYED -> {
                showForcePaySuccess()
            }
            HistoryStatus.FAILED -> {
                showForcePayFailed()
            }
            else -> {
            }
        }
    }

    /**
     * When this is null, every safe call in bindHistory is skipped, so a late result writes
     * nothing.
     */
    private var binding: ScreenSingleHistoryItemBinding? = null

    /**
     * Both dialogs are kept so onDestroyView can dismiss one that is still showing.
     */
    private var successDialog: Dialog? = null
    private var failedDialog: Dialog? = null

    private val presenter: SingleHistoryItemScreenVM by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * A null autoPay leaves title, payer fields and amount text null, while dayOf.toString()
     * yields the literal text "null".
     */
    fun bindHistory(it: AutoPaymentHistoryDTO) {
        it.let { single ->
            val event = single.autoPay
            binding?.service?.text = event?.title
            // Only "MONTHLY" is localized; for example, "WEEKLY" is shown as received, and a null
            // frequency clears the text.
            binding?.amountText?.text = if (event?.frequency == "MONTHLY") getString(R.string.lbl_monthly) else event?.frequency
            binding?.balanceAvailable?.text = event?.dayOf.toString()
            binding?.panText?.text = single.status.toString()
            binding?.accountNo?.text = event?.payerNumber
            binding?.payer?.text = event?.payerOwner
            binding?.amount?.text = event?.amount.formatLongAmount()

            // The pay button appears only for FAILED entries, so forcePay can be started only from
            // a failed payment.
            if (single.status == HistoryStatus.FAILED) {
                binding?.actionPay?.show()
            } else {
                binding?.actionPay?.hide()
            }
        }
    }

    // Finds a required child view, failing with its resource name when the layout lacks it
    private fun <T : View> requireChildView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    private fun showForcePaySuccess() {
        val context = requireContext()
        // Closing pops back to newAutomaticPaymentScreen while keeping it, so the dialog also
        // leaves this screen.
        val onClose: (Dialog) -> Unit = { dialog ->
            dialog.dismiss()
            navController.popBackStack(R.id.newAutomaticPaymentScreen, false)
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only btnClose closes it, and the back navigation in onClose always
        // runs.
        dialog.setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_successful_force_pay, null, false)
        val btnClose = requireChildView<AppCompatButton>(view, R.id.btnClose)
        // The icon and text views are looked up only so that a layout missing them fails right
        // away.
        requireChildView<AppCompatImageView>(view, R.id.icon)
        requireChildView<AppCompatTextView>(view, R.id.textView)
        // A ClassCastException is thrown if the inflated root is not a ConstraintLayout.
        dialog.setContentView(view as ConstraintLayout)
        dialog.window?.let { setWindowBackgroundColor(0, it) }
        btnClose.setOnClickListener { onClose(dialog) }
        // Because the dialog is stored before show(), onDestroyView can reach it.
        successDialog = dialog
        successDialog?.show()
    }

    /**
     * Built the same way as the success dialog but from dialog_failed_auto_pay; closing it also
     * returns to newAutomaticPaymentScreen.
     */
    private fun showForcePayFailed() {
        val context = requireContext()
        val onClose: (Dialog) -> Unit = { dialog ->
            dialog.dismiss()
            navController.popBackStack(R.id.newAutomaticPaymentScreen, false)
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_failed_auto_pay, null, false)
        val btnClose = requireChildView<AppCompatButton>(view, R.id.btnClose)
        requireChildView<AppCompatImageView>(view, R.id.icon)
        requireChildView<AppCompatTextView>(view, R.id.textView)
        dialog.setContentView(view as ConstraintLayout)
        dialog.window?.let { setWindowBackgroundColor(0, it) }
        btnClose.setOnClickListener { onClose(dialog) }
        failedDialog = dialog
        failedDialog?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results that are not kept only make the screen fail fast with a resource name if the
        // layout lacks that view.
        requireChildView<AppCompatTextView>(view, R.id.accNoText)
        val accountNo = requireChildView<AppCompatTextView>(view, R.id.accountNo)
        val toolbar = requireChildView<SampleToolbar>(view, R.id.actionMain)
        val actionPay = requireChildView<AppCompatButton>(view, R.id.actionPay)
        val amount = requireChildView<AppCompatTextView>(view, R.id.amount)
        val amountText = requireChildView<AppCompatTextView>(view, R.id.amountText)
        requireChildView<AppCompatTextView>(view, R.id.amountTxt)
        requireChildView<AppCompatTextView>(view, R.id.availableBalanceImpl)
        val balanceAvailable = requireChildView<AppCompatTextView>(view, R.id.balanceAvailable)
        requireChildView<AppCompatTextView>(view, R.id.balanceImpl)
        requireChildView<AppCompatTextView>(view, R.id.frequencyText)
        requireChildView<View>(view, R.id.line)
        requireChildView<View>(view, R.id.line2)
        requireChildView<View>(view, R.id.line3)
        requireChildView<View>(view, R.id.line4)
        requireChildView<View>(view, R.id.line5)
        requireChildView<View>(view, R.id.line_horizontal)
        val panText = requireChildView<AppCompatTextView>(view, R.id.panText)
        val payer = requireChildView<AppCompatTextView>(view, R.id.payer)
        requireChildView<RecyclerView>(view, R.id.recyclerItems)
        val service = requireChildView<AppCompatTextView>(view, R.id.service)
        requireChildView<AppCompatTextView>(view, R.id.status)
        requireChildView<AppCompatTextView>(view, R.id.textView10)
        // A ClassCastException is thrown if the root view is not a ConstraintLayout.
        view as ConstraintLayout
        // The arguments are positional, so their order must match the binding's constructor.
        binding = ScreenSingleHistoryItemBinding(accountNo, toolbar, actionPay, amount, amountText,
            balanceAvailable, panText, payer, service)

        // Coil center-crops the drawable to the screen's pixel size and applies it as the root
        // background; the request is bound to the view lifecycle, not the fragment's.
        view.context.imageLoader.enqueue(ImageRequest.Builder(view.context)
            .data(R.drawable.bg_light_silver)
            .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
            .target(ViewBackgroundTarget(view))
            .lifecycle(viewLifecycleOwner)
            .build())

        binding?.toolbar?.setOnLeftIconClickListener {
            backClick()
        }
        // The outcome of forcePay arrives through uiEvent and forcePayObserver.
        binding?.actionPay?.setOnClickListener {
            with(presenter) {
                forcePay()
            }
        }
        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed;
        // they are added after binding is set, so bindHistory has views to write to.
        with(presenter) {
            historyResult.observe(viewLifecycleOwner, autoPaymentsObserver)
            uiEvent.observe(viewLifecycleOwner, forcePayObserver)
        }
    }

    /**
     * Returns the same viewModels() instance that the observers use.
     */
    override fun createPresenter(): BaseViewModel {
        return presenter
    }

    /**
     * Showing dialogs are dismissed so they do not outlive the view, and binding is cleared so no
     * destroyed views are held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        successDialog?.dismiss()
        successDialog = null
        failedDialog?.dismiss()
        failedDialog = null
        binding = null
    }

    /** The toolbar's back icon. */
    private fun backClick() = back()
}
