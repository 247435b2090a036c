/*
 * Shows a transfer preview page, confirms the transfer from it, and routes the result to the next
 * step. onViewCreated looks up every layout view, keeps the ones it needs in a PreViewBinding,
 * wires the click listener and observes two LiveData streams of the fragment-scoped PreViewPageVM:
 * operationCheckData through TransferPageObserver, and transferResult through transferObserver.
 * Pressing next disables the controls, shows the loader and calls transfer with the prepare token.
 * transferObserver then attaches the returned DTO to the check data, navigates to the done page or
 * the confirmation page, and re-enables the controls. Back opens an exit dialog that onPause
 * dismisses.
 */
package uz.ziraat.mobile.ui.transfer.page.preview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import binding.PreViewBinding
import com.google.android.material.card.MaterialCardView
import app.dialog.DialogFactory
import talvavia.PreViewFragmentBase
import talvavia.ToConfirmationPage
import talvavia.ToDonePage
import uz.ziraat.core.base.Result
import uz.ziraat.core.view.richtv.TextViewDrawable
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.transfer.TransferScreen
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.TransferPageObserver
import androidx.viewbinding.ViewBindings

/**
 * Can be attached only where the parent's parent fragment is a TransferScreen; onAttach throws
 * otherwise.
 */
class PreViewPage : PreViewFragmentBase(R.layout.page_preview), View.OnClickListener {
    companion object {
        const val DEFAULT_VALUE = 0

        /** The shared observers' way in: hands a transfer result to the page as its own observer does. */
        @JvmStatic
        fun handleTransferState(page: PreViewPage, result: Result<OperationTransferDTO>) =
            page.transferObserver.onChanged(result)
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; every access uses ?., so calls made
     * without a view change nothing.
     */
    @JvmField
    var binding: PreViewBinding? = null

    /**
     * Created lazily and scoped to this fragment; createPresenter hands out this same instance.
     */
    private val viewModelDelegate by viewModels<PreViewPageVM>()

    /**
     * Holds the last exit dialog so onPause can dismiss it if it is still showing.
     */
    private var dialog: Dialog? = null


    /**
     * Receives each transfer result. Every Success or Error path ends in enableButtons, undoing
     * the lock set in onClick. A result that is neither Success nor Error does nothing, so the
     * controls stay disabled.
     */
    private val transferObserver = Observer<Result<OperationTransferDTO>> { result ->
        if (result is Result.Success) {
            // dispatchByCode receives two callbacks: the first leads to the done page, the second
            // to the confirmation page. Both store the response in the current check data before
            // navigating, so the destination gets it with the check data.
            dispatchByCode(result, { _ ->
                createPresenter().operationCheckData.value?.let {
                    it.operationTransferDTO = result.data
                    navController.navigate(
                        ToDonePage(it)
                    )
                }
                // Runs even when operationCheckData has no value and no navigation happened.
                enableButtons()
            }) { _ ->
                createPresenter().operationCheckData.value?.let {
                    it.operationTransferDTO = result.data
                    navController.navigate(
                        ToConfirmationPage(it)
                    )
                }
                enableButtons()
            }
        } else if (result is Result.Error) {
            // Errors do not navigate; the page stays on the preview with its controls usable
            // again.
            handleGlobalError(result)
            enableButtons()

        }
    }


    /**
     * Observes operationCheckData; onViewCreated registers it against the view lifecycle.
     */
    private val checkDataObserver = TransferPageObserver(this, 3)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Checks the grandparent, not the direct parent, so this page must sit inside a child
        // fragment of TransferScreen. Failing here stops the page before any view is built.
        if (parentFragment?.parentFragment !is TransferScreen) {
            throw IllegalArgumentException(
                "Parent must be implement TransferPageListener"

            )
        }
        val transferParent =
            parentFragment?.parentFragment as TransferScreen
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment instance does not hold on to a destroyed view
        // hierarchy.
        binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next_btn -> {
                // Locks every control while the request runs, so a second tap cannot send the
                // transfer twice. transferObserver unlocks them.
                binding?.nextBtn?.isEnabled = false
                binding?.imageIconEditPen?.isEnabled = false
                binding?.imageIconEditPenReceiver?.isEnabled = false
                binding?.imageIconEditPenSum?.isEnabled = false
                binding?.backBtn?.isEnabled = false
                showLoader()
                with(createPresenter()) {
                    // If there is no check data or its token is null, transfer is not called. The
                    // controls then stay locked and the loader stays up.
                    operationCheckData.value?.operationPrepareDTO?.token?.let {
                        transfer(it)
                    }
                }

            }
            R.id.back_btn -> {
                // Confirming pops the back stack of the activity's navHostFragment controller,
                // leaving the whole flow. The empty second callback only lets the dialog close.
                dialog = DialogFactory.createExitExchangeDialog(
                    requireContext(),
                    {
                        Navigation.findNavController(
                            requireActivity(),
                            R.id.navHostFragment
                        ).popBackStack()

                    },
                    {
                    }
                )
                dialog?.show()
            }
            // The three edit icons share one action; the presenter's onEditClick decides what
            // happens.
            R.id.image_icon_edit_pen,
            R.id.image_icon_edit_pen_receiver,
            R.id.image_icon_edit_pen_sum -> {
                with(createPresenter()) {
                    onEditClick()
                }
            }


        }

    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps a showing dialog from outliving its window when the fragment
        // goes to the background.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * Counterpart of the lock in onClick; it re-enables the same five controls.
     */
    fun enableButtons() {
        binding?.nextBtn?.isEnabled = true
        binding?.imageIconEditPen?.isEnabled = true
        binding?.imageIconEditPenReceiver?.isEnabled = true
        binding?.imageIconEditPenSum?.isEnabled = true
        binding?.backBtn?.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up every view of the layout; the ID tried last names the missing one
        var missingId = R.id.bac_conversiya
        // Each lookup leaves the labelled block through return@bind when its view is absent, and
        // control falls through to the throw below. For example, if text_name is missing,
        // missingId still holds R.id.text_name and the message names that ID. Only a full pass
        // reaches the return that ends this method normally.
        run bind@{
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.bac_conversiya) ?: return@bind
            missingId = R.id.back_btn
            val backBtn = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.back_btn) ?: return@bind
            missingId = R.id.image_icon_edit_pen
            val imageIconEditPen =
                ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.image_icon_edit_pen) ?: return@bind
            missingId = R.id.image_icon_edit_pen_conversiya
            ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.image_icon_edit_pen_conversiya)
                ?: return@bind
            missingId = R.id.image_icon_edit_pen_receiver
            val imageIconEditPenReceiver =
                ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.image_icon_edit_pen_receiver)
                    ?: return@bind
            missingId = R.id.image_icon_edit_pen_sum
            val imageIconEditPenSum =
                ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.image_icon_edit_pen_sum) ?: return@bind
            missingId = R.id.image_icon_edit_pen_valyuta
            ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.image_icon_edit_pen_valyuta) ?: return@bind
            missingId = R.id.layout_receiver_con
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_receiver_con) ?: return@bind
            missingId = R.id.layout_sender_con
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_sender_con) ?: return@bind
            missingId = R.id.layoutStep
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutStep) ?: return@bind
            missingId = R.id.layout_sum_con
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_sum_con) ?: return@bind
            missingId = R.id.layout_valyuta_con
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_valyuta_con) ?: return@bind
            missingId = R.id.layout_valyuta_conversiya
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_valyuta_conversiya) ?: return@bind
            missingId = R.id.next_btn
            val nextBtn = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.next_btn) ?: return@bind
            missingId = R.id.page1
            ViewBindings.findChildViewById<TextViewDrawable>(view, R.id.page1) ?: return@bind
            missingId = R.id.page2
            ViewBindings.findChildViewById<TextViewDrawable>(view, R.id.page2) ?: return@bind
            missingId = R.id.page3
            ViewBindings.findChildViewById<TextViewDrawable>(view, R.id.page3) ?: return@bind
            missingId = R.id.text_amount_sender
            val textAmountSender =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_amount_sender) ?: return@bind
            missingId = R.id.text_card_number
            val textCardNumber =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_card_number) ?: return@bind
            missingId = R.id.text_commision
            val textCommision =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_commision) ?: return@bind
            missingId = R.id.text_massage
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_massage) ?: return@bind
            missingId = R.id.text_name
            val textName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_name) ?: return@bind
            missingId = R.id.text_receiver_card
            val textReceiverCard =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_receiver_card) ?: return@bind
            missingId = R.id.text_receiver_name
            val textReceiverName =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_receiver_name) ?: return@bind
            missingId = R.id.title_conversiya
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_conversiya) ?: return@bind
            missingId = R.id.title_receiver
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_receiver) ?: return@bind
            missingId = R.id.title_sender
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_sender) ?: return@bind
            missingId = R.id.title_sum
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_sum) ?: return@bind
            missingId = R.id.title_valyuta
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_valyuta) ?: return@bind
            missingId = R.id.total_sum_amount
            val totalSumAmount =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.total_sum_amount) ?: return@bind
            // The layout root must be a ScrollView
            view as ScrollView
            // Only the twelve views used later are kept. The others are looked up only to prove
            // the layout has them.
            binding = PreViewBinding(
                backBtn,
                imageIconEditPen,
                imageIconEditPenReceiver,
                imageIconEditPenSum,
                nextBtn,
                textAmountSender,
                textCardNumber,
                textCommision,
                textName,
                textReceiverCard,
                textReceiverName,
                totalSumAmount
            )
            // Registering with viewLifecycleOwner removes the observers when the view is destroyed
            // and adds them again when it is recreated, so no observer piles up.
            with(createPresenter()) {
                operationCheckData.observe(
                    viewLifecycleOwner,
                    checkDataObserver
                )
                transferResult.observe(
                    viewLifecycleOwner,
                    transferObserver
                )
            }
            // All five controls route to onClick, which tells them apart by view ID.
            binding?.backBtn?.setOnClickListener(this@PreViewPage)
            binding?.nextBtn?.setOnClickListener(this@PreViewPage)
            binding?.imageIconEditPen?.setOnClickListener(this@PreViewPage)
            binding?.imageIconEditPenReceiver?.setOnClickListener(this@PreViewPage)
            binding?.imageIconEditPenSum?.setOnClickListener(this@PreViewPage)
            // Leaves onViewCreated so the throw below runs only when a lookup failed.
            return
        }
        // getResourceName turns the failed ID into its resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )


    }

    /**
     * Lets the base class and this page reach the view model through one accessor.
     */
    override fun createPresenter(): PreViewPageVM =
        viewModelDelegate

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }


}
