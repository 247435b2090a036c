/*
 * Shows one automatic payment that the view model loads, and offers follow-up actions through a
 * bottom sheet. The view model's singleAutoPayment result reaches autoPaymentsObserver. On
 * success, the observer fills the header views, keeps the id and status in autoPaymentData and
 * hands the extra fields to the adapter, which draws them with bindFields. The sheet's callbacks
 * use that stored data: one callback navigates with it, and another opens a confirmation dialog
 * that updates the payment and returns to newAutomaticPaymentScreen. The dialog is kept in
 * changeDialog so that onDestroyView can close it.
 */
package uz.ziraat.mobile.ui.automatic_payments.single_auto_payment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.viewModels
import ui.autopayment.nav.AutomaticPaymentDoneFragmentBase
import ui.autopayment.nav.ToAutomaticPaymentDeleteScreenArgs
import app.ui.autopayments.AutoPaymentsBottomSheet
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.money.formatLongAmount
import recycler.setupAdapter
import recycler.ItemAdapter as FieldAdapter
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.DialogChangeAutoPaymentBinding
import uz.ziraat.mobile.databinding.ScreenSingleAutoPaymentBinding
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentField
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model.SingleAutoPaymentData

class AutomaticPaymentDoneScreen :
    AutomaticPaymentDoneFragmentBase(R.layout.screen_single_auto_payment) {
    val viewModel: SingleAutoPaymentScreenVM by viewModels()

    override fun createPresenter(): SingleAutoPaymentScreenVM = viewModel
    private val binding by viewBinding(ScreenSingleAutoPaymentBinding::bind)
    private var autoPaymentData: SingleAutoPaymentData? = null
    private var bottomSheet: AutoPaymentsBottomSheet? = null
    private var adapter: FieldAdapter? = null
    private var changeDialog: Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the silver background through Coil, center-cropped to the screen's pixel width and
        // height, and binds the request to the view's lifecycle rather than the fragment's.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context).data(R.drawable.bg_light_silver)
                .target(BackgroundTarget(view)).lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                ).build()
        )

        binding.actionMain.setOnLeftIconClickListener { navController.popBackStack() }
        binding.actionMain.setOnRightIconClickListener {
            // With inclusive set to false, entries above newAutomaticPaymentScreen are popped and
            // that screen itself stays on the stack.
            navController.popBackStack(R.id.newAutomaticPaymentScreen, false)
        }
        // autoPaymentsObserver is a property initialized at construction, so it already exists
        // here even though it is declared further down.
        viewModel.singleAutoPayment.observe(viewLifecycleOwner, autoPaymentsObserver)
        // The adapter is assigned after observe, but LiveData delivers values only once the view
        // lifecycle reaches STARTED, so the adapter exists before onSuccess can run.
        adapter = binding.recyclerItems.setupAdapter(R.layout.recycler_item) { bind(::bindFields) }

        binding.moreOptions.setOnClickListener { showMoreOptions() }

    }

    override fun onDestroyView() {
        // The dialog was created with the activity context, so it is dismissed here to keep it
        // from outliving the view.
        changeDialog?.dismiss()
        changeDialog = null
        super.onDestroyView()
    }

    /**
     * Only the success branch is handled here, so other outcomes leave the screen unchanged.
     */
    private val autoPaymentsObserver = NavigationFragment.ResourceObserver<AutoPaymentDTO>(
        onSuccess = {
            autoPaymentData = SingleAutoPaymentData(it.autoPayId, it.status)
            binding.service.text = it.title
            binding.amountText.text = getString(R.string.lbl_monthly)
            binding.balanceAvailable.text = "${it.dayOf}"

            val status = when (it.status) {
                // ACTIVE and INACTIVE map to localized labels, and any other status is shown by
                // its enum name.
                AutoPayStatus.ACTIVE ->
                    getString(R.string.lbl_active)

                AutoPayStatus.INACTIVE ->
                    getString(R.string.lbl_inactive)

                else -> it.status.toString()
            }

            binding.panText.text = status
            binding.accountNo.text = it.payerNumber
            binding.payer.text = it.payerOwner
            binding.amount.text = it.amount.formatLongAmount()
            it.fields?.let { adapter?.setItems(it) }
        },
    )

    private fun showMoreOptions() {
        // Stops a second tap from stacking another sheet while one with this tag is attached.
        if (childFragmentManager.findFragmentByTag(AutoPaymentsBottomSheet.TAG) != null) return
        // The horizontal icon marks the sheet as open, and dismissCallback swaps it back to the
        // vertical one.
        binding.moreOptions.setImageResource(R.drawable.horizontal_more)
        bottomSheet = AutoPaymentsBottomSheet().apply {
            // autoPaymentData is set only by a successful load, so nothing is opened if the sheet
            // is used before the payment has arrived.
            saveCallback = {
                bottomSheet?.dismissAllowingStateLoss()
                autoPaymentData?.let { data ->
                    viewModel.navigate(
                        ToAutomaticPaymentDeleteScreenArgs(
                            data
                        )
                    )
                }
            }

            // Builds a dialog without a title that cannot be cancelled, so only its two buttons
            // close it. Confirm calls updateAutoPayment, dismisses the dialog and pops back to
            // newAutomaticPaymentScreen, while Cancel only dismisses it.
            loadCallback = {
                bottomSheet?.dismissAllowingStateLoss()
                val context = this@AutomaticPaymentDoneScreen.requireContext()
                val actionCancel: (Dialog) -> Unit = { it.dismiss() }
                val actionConfirm: (Dialog) -> Unit = {
                    viewModel.updateAutoPayment()
                    it.dismiss()
                    navController.popBackStack(R.id.newAutomaticPaymentScreen, false)
                }
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                val dialogBinding = DialogChangeAutoPaymentBinding.inflate(LayoutInflater.from(context))
                dialog.setContentView(dialogBinding.root)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogBinding.btnCancel.setOnClickListener { actionCancel(dialog) }
                dialogBinding.btnConfirm.setOnClickListener { actionConfirm(dialog) }
                changeDialog = dialog

                changeDialog?.show()
            }

            // On error the sheet is only closed, and no message is shown from this screen.
            errorCallback = {
                bottomSheet?.dismissAllowingStateLoss()
            }

            dismissCallback = {
                this@AutomaticPaymentDoneScreen.binding.moreOptions.setImageResource(R.drawable.vertical_more)
            }
        }

        if (childFragmentManager.findFragmentByTag(AutoPaymentsBottomSheet.TAG) == null) {
            bottomSheet?.show(
                childFragmentManager,
                AutoPaymentsBottomSheet.TAG
            )
        }
    }

    /**
     * position is unused. Each AutoPaymentField puts its title into balanceImpl and its value into
     * amountText of the recycler_item row.
     */
    private fun bindFields(view: View, position: Int, item: AutoPaymentField) {
        val titleText: TextView = view.findViewById(R.id.balanceImpl)
        val valueText: TextView = view.findViewById(R.id.amountText)
        titleText.text = item.title
        valueText.text = item.value
    }

    // Sets the loaded image as the background of the given view
    private class BackgroundTarget(private val view: View) : Target {
        override fun onStart(placeholder: Drawable?) = Unit
        override fun onError(error: Drawable?) = Unit

        /**
         * Only a successful load changes the view, replacing its background, while start and error
         * leave the current background in place.
         */
        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }
}
