/*
 * Fragment that takes a PIN through an edit field. It binds its views by hand, focuses the field
 * with the soft keyboard, loads a full-screen background image, and wires each view-model event to
 * an observer object kept as a field. Once the views are ready, it checks the device's NFC state
 * and the wallet's cards and shows at most one blocking error dialog. That dialog is kept in
 * errorDialog so onDestroyView can dismiss it. The view model also serves as the presenter, so
 * helper listeners such as AddCardErrorDismissListener reach it through createPresenter().
 */
package uz.ziraat.mobile.ui.humo_pay.nfc_pin

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ui.ClickDispatcher
import app.ui.ClickDispatcher2 as ImageClickDispatcher
import app.ui.ScreenActionDispatcher
import app.ui.ScreenClickDispatcher
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import ui.binding.InputToolbarBinding
import app.dialog.ActionClickListener
import app.dialog.DialogFactory
import app.ui.dialog.UiHelper
import app.main.LiveDataObserver
import events.ScreenEventObserver
import app.main.ScreenObserver2 as ScreenObserver
import image.CenterCropTransformation
import listeners.ToolbarLeftClickListener
import logging.LogRouter
import mr.adkhambek.pinview.view.PinView
import app.observers.DispatchObserver
import app.observers.FragmentObserver
import ixvotra.PinScreenClickListener
import ixvotra.PinScreenDispatchObserver
import ixvotra.PinScreenFragmentBase
import ixvotra.PinScreenResetObserver
import ixvotra.PinScreenSuccessObserver
import ixvotra.PinTextWatcher
import ui.MultiTypeObserver
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.accounts.statement.ObserverDispatcher
import uz.ziraat.mobile.ui.cards.model.MaskedPanDTO
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoEnter

class NfcPinScreen : PinScreenFragmentBase(R.layout.screen_humo_pay_pin) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * viewModels() creates the view model once and returns the same instance on later reads, so
     * every createPresenter() caller shares it.
     */
    val viewModel: NfcPinScreenVM by viewModels()

    /**
     * Set in onViewCreated and cleared in onDestroyView. Every use goes through ?., so calls made
     * while there is no view do nothing.
     */
    var binding: InputToolbarBinding? = null

    // The NFC SDK's wallet: the cards it holds
    private val appCache get() = viewModel.hceApi

    /**
     * Resolved on first read. requireContext() throws if the fragment is not attached at that
     * moment, and the string is then kept across view recreation.
     */
    private val textFirst by lazy {
        requireContext().getString(R.string.lbl_pin_nfc_for_each)
    }
    private val textEnterPin by lazy {
        requireContext().getString(R.string.lbl_enter_pin)
    }

    /**
     * NfcAdapter.getDefaultAdapter returns null on a device without NFC hardware, and that case
     * gets its own dialog below.
     */
    private var nfcAdapter: NfcAdapter? = null

    /**
     * Holds only the most recently shown error dialog, so onDestroyView can dismiss it together
     * with the view.
     */
    private var errorDialog: Dialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment, which can outlive its view, from holding the
        // destroyed view hierarchy.
        binding = null
        errorDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Thrown when a view expected by a layout is absent
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // This lookup only enforces presence: an absent button throws here, before any binding is
        // built.
        ViewBindings.findChildViewById<AppCompatButton>(view, R.id.actionNextNfc)
            ?: throw missingView(view, R.id.actionNextNfc)
        val imageNfcEyes = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image_nfc_eys)
            ?: throw missingView(view, R.id.image_nfc_eys)
        val inputNfcPin = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.inputNfcPin)
            ?: throw missingView(view, R.id.inputNfcPin)
        ViewBindings.findChildViewById<PinView>(view, R.id.pinView)
            ?: throw missingView(view, R.id.pinView)
        val textNfcTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_nfc_title)
            ?: throw missingView(view, R.id.text_nfc_title)
        val toolbarNfcPin = ViewBindings.findChildViewById<SampleToolbar>(view, R.id.toolbar_nfc_pin)
            ?: throw missingView(view, R.id.toolbar_nfc_pin)
        // The binding is built only after every lookup has succeeded, so a non-null binding always
        // has all four views.
        binding = InputToolbarBinding(imageNfcEyes, inputNfcPin, textNfcTitle, toolbarNfcPin)

        nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())

        binding?.apply {
            toolbar.setOnLeftIconClickListener(PinScreenClickListener(this@NfcPinScreen))
            toolbar.setOnRightIconClickListener(ClickDispatcher(17, this@NfcPinScreen))
        }

        // Background image scaled to the screen size
        val imageLoader = view.context.imageLoader
        // The request is bound to the view's lifecycle owner rather than the fragment's. The crop
        // size comes from the display metrics when the view is created.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target(BackgroundTarget(view))
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        imageLoader.enqueue(request)

        // The observers are fields built with the fragment, so the same instances are attached
        // again each time a new view is created. Each registration uses the view's lifecycle
        // owner.
        viewModel.apply {
            showPinEvent.observe(viewLifecycleOwner, observerG)

            pinSetEvent.observe(viewLifecycleOwner, observerH)

            pinConfirmEvent.observe(viewLifecycleOwner, observerI)

            navigateEvent.observe(viewLifecycleOwner, observerM)

            errorEvent.observe(viewLifecycleOwner, observerL)

            cardAddEvent.observe(viewLifecycleOwner, observerJ)

            walletDeletedEvent.observe(viewLifecycleOwner, observerK)

            cardStatusEvent.observe(viewLifecycleOwner, observerN)

            loadingEvent.observe(viewLifecycleOwner, observerO)

            messageEvent.observe(viewLifecycleOwner, observerS)

            dismissEvent.observe(viewLifecycleOwner, maskedPanObserver)

            provisionedEvent.observe(viewLifecycleOwner, observerQ)

            provisionFailEvent.observe(viewLifecycleOwner, observerR)

            finishEvent.observe(viewLifecycleOwner, statementObserver)
        }

        val edit = binding?.editText

        edit?.apply {
            // The cast is nullable, so a missing input service just skips the keyboard. The field
            // is focused first because the keyboard is shown for the focused view.
            val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            requestFocus()
            imm?.showSoftInput(
                this,
                InputMethodManager.SHOW_IMPLICIT
            )
            // Attached after focusing, so the watcher sees only changes made from this point on.
            addTextChangedListener(PinTextWatcher(this@NfcPinScreen))
        }

        binding?.imageView?.setOnClickListener(ImageClickDispatcher(15, this@NfcPinScreen))

        // Branches are tried in order and only the first match runs, so at most one dialog
        // appears, and none if no branch matches. Example: with NFC off, entered from MAIN_SCREEN
        // and an empty wallet, the second branch's message is shown, not the third's.
        when {
            nfcAdapter == null -> {
                val context = requireContext()
                // A null or CARDS entry clears the PIN and stays on the screen, while a
                // MAIN_SCREEN entry finishes the whole activity. The dialog is dismissed after
                // either case.
                val onDialogClick: (Dialog) -> Unit = { dialog ->
                    when (viewModel.enterData) {
                        null, TorviNoEnter.CARDS -> {
                            viewModel.clearPin()
                        }

                        TorviNoEnter.MAIN_SCREEN -> {
                            requireActivity().finish()
                        }
                    }

                    dialog.dismiss()
                }
                val dialog = Dialog(context)
                // This must run before setContentView, because window features cannot be requested
                // once content is set. Making the dialog non-cancelable leaves the button as the
                // only way to close it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_error, null, false)
                val detailText = ViewBindings.findChildViewById<AppCompatTextView>(dialogView, R.id.detailDialog)
                    ?: throw missingView(dialogView, R.id.detailDialog)
                ViewBindings.findChildViewById<AppCompatImageView>(dialogView, R.id.iconDialogInfo)
                    ?: throw missingView(dialogView, R.id.iconDialogInfo)
                val okButton = ViewBindings.findChildViewById<AppCompatButton>(dialogView, R.id.okBtn)
                    ?: throw missingView(dialogView, R.id.okBtn)
                // Throws ClassCastException if the inflated root is not a RelativeLayout.
                dialog.setContentView(dialogView as RelativeLayout)
                dialog.window?.let { UiHelper.setWindowBackgroundColor(0, it) }
                detailText.setText(R.string.lbl_not_nfc_adapter)
                okButton.setOnClickListener(ActionClickListener(onDialogClick, dialog, 2))
                errorDialog = dialog
                dialog.show()
            }

            // nfcAdapter is non-null here because the first branch caught null. isNullOrEmpty
            // treats a null card list the same as an empty one.
            nfcAdapter?.isEnabled == false && (viewModel.enterData == TorviNoEnter.MAIN_SCREEN && appCache.getCards().isNullOrEmpty()) -> {
                errorDialog = DialogFactory.createSingleButtonDialog(
                    requireContext(),
                    R.string.lbl_nfc_not_humo_pay_not_have,
                    ScreenClickDispatcher(14, this@NfcPinScreen)
                )
                errorDialog?.show()
            }

            // Covers NFC being off when the wallet has cards or the screen was entered from
            // somewhere other than MAIN_SCREEN.
            nfcAdapter?.isEnabled == false -> {
                errorDialog = DialogFactory.createSingleButtonDialog(
                    requireContext(),
                    R.string.lbl_nfc_adapter_not_enablet,
                    ScreenActionDispatcher(10, this@NfcPinScreen)
                )

                errorDialog?.show()
            }

            // Reached only with NFC on or its state unknown, so the wallet check is repeated here
            // because the second branch required NFC to be off.
            viewModel.enterData == TorviNoEnter.MAIN_SCREEN && appCache.getCards().isNullOrEmpty() -> {
                errorDialog = DialogFactory.createSingleButtonDialog(
                    requireContext(),
                    R.string.lbl_humo_pay_not_have,
                    ToolbarLeftClickListener(15, this@NfcPinScreen)
                )

                errorDialog?.show()
            }
        }
    }

    /**
     * Property initializers run in the constructor, before onViewCreated, so these observers
     * already exist when the events are registered above, even though they are declared later.
     */
    private val observerG = DispatchObserver(18, this@NfcPinScreen)

    private val observerH = ScreenEventObserver(19, this@NfcPinScreen)

    private val observerI = LiveDataObserver(14, this@NfcPinScreen)

    private val observerM = MultiTypeObserver(1)

    private val observerL = ScreenObserver(19, this@NfcPinScreen)

    private val observerJ = PinScreenSuccessObserver(this@NfcPinScreen)

    private val observerK = PinScreenResetObserver(this@NfcPinScreen)

    private val observerN = PinScreenDispatchObserver(this@NfcPinScreen, 1)

    private val observerO = NfcPinObserver(this@NfcPinScreen, 1)

    private val observerS = FragmentObserver<Int>(18, this@NfcPinScreen)

    private val observerQ =  PinScreenDispatchObserver(this@NfcPinScreen, 0)

    private val observerR = NfcPinObserver(this@NfcPinScreen, 0)

    private val statementObserver = ObserverDispatcher(17, this@NfcPinScreen)

    /**
     * Returns the shared view model, so presenter calls and the observers act on one state.
     */
    override fun createPresenter(): NfcPinScreenVM {
        return viewModel
    }

    private val maskedPanObserver = NavigationFragment.ResourceObserver<MaskedPanDTO>(
        onSuccess = onSuccess@{ dto ->
            LogRouter.log("eee: maskedPanObserver $dto")
            // A DTO without a masked PAN is ignored, and only a non-null value is added as a card.
            dto.maskedPan?.let {
                createPresenter().addMaskedPanCard(it)
            }
        })

    /**
     * Sets the loaded drawable as the view's background. On start and on error nothing changes, so
     * the view keeps whatever background it already had.
     */
    private class BackgroundTarget(private val view: View) : Target {
        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onStart(placeholder: Drawable?) {
        }

        override fun onError(error: Drawable?) {
        }
    }
}
