/*
 * Shows one card's details, balance and actions, and runs the wallet switch flow for that card. A
 * single onClick dispatcher handles every button, including those in the operations dialog, and
 * calls the view model or navigates. In onViewCreated, observers on the view model's LiveData
 * streams are bound to viewLifecycleOwner. Block, unblock, delete and CVV replies arrive as
 * Result<MessageDTO> and either re-render or open SMS confirmation. pendingName shows the loader;
 * walletAddedEvent, walletClearedEvent, delete replies and HCE failures hide it, and the isSaved
 * and isFromRemove flags decide whether a navigation result re-renders.
 */
package uz.ziraat.mobile.ui.cards.card_details

import ae.showInfoMessage
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import com.d8corporation.hce.dao.CardNetwork
import app.ext.getNavResult
import app.ext.gone
import app.ext.visible
import app.money.formatAmountWithCurrency
import app.money.formatExpireDate
import cards2.HiltCardDetailsFragment
import image.CenterCropTransformation
import cards.dialog.CardOperationsDialog
import app.navigation3.GlobalNavDirections
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.ScreenCardDetailsBinding
import uz.ziraat.mobile.databinding.ScreenTorviNoReplaceBinding
import uz.ziraat.mobile.ui.cards.model.MaskedPanDTO
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmArg
import uz.ziraat.mobile.ui.humo_pay.models.NFCPinType
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.model.TransferArgData
import app.dialog.createInfoDialog
import app.dialog.createLogOutDialog

/**
 * Acts as its own View.OnClickListener, so every registered button and the operations dialog,
 * which is given this fragment, end up in one onClick switch keyed by view id.
 */
class CardDetailsScreen : HiltCardDetailsFragment(R.layout.screen_card_details),
    View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels(); createPresenter hands the base class this same
     * instance, so both sides share one view model.
     */
    private val vm: CardDetailsScreenVM by viewModels()

    /**
     * Valid only while the fragment has a view, which is why every observer that touches it is
     * registered with viewLifecycleOwner.
     */
    val binding by viewBinding(ScreenCardDetailsBinding::bind)
    /**
     * Holds the last operations dialog shown so that the dialog's actions can dismiss it; before
     * the first tap on operationsBtn it is null and the ?.dismiss() calls do nothing.
     */
    var cardOperationsDialog: CardOperationsDialog? = null

    val cardBlockedView: View?
    val cardView: View?

    init {
        // The fragment has no view yet while it is being constructed
        val uniCard = view?.findViewById<View>(R.id.uni_card)
        cardBlockedView = uniCard?.findViewById(R.id.cardBlocked)
        cardView = uniCard?.findViewById(R.id.card)
    }

    /**
     * Set in onViewCreated; it stays null on a device with no NFC hardware, and the NFC pay branch
     * treats that the same as NFC being switched off.
     */
    private var nfcAdapter: NfcAdapter? = null

    /**
     * A null card is ignored and the previous texts stay. The balance comes from updateBalance,
     * which reads vm.cardDto rather than the card passed in.
     */
    private val cardObserver = Observer<CardDTO?> { card ->
        card ?: return@Observer
        binding.uniCard.panText.text = card.pan
        binding.uniCard.amountText.text = card.title
        binding.uniCard.expireText.text = card.expire?.let { formatExpireDate(it) }
        updateBalance()
    }

    /**
     * Mirrors the state that the blockBtn click sets right away; keeping the button disabled while
     * progress shows stops a second block request being sent.
     */
    private val blockProgressObserver = Observer<Boolean> { inProgress ->
        binding.progressBarBlock.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.blockBtn.isEnabled = !inProgress
    }

    /**
     * Only a success is handled here; a success with a null message shows nothing.
     */
    private val cardCvvMessageObserver = Observer<Result<MessageDTO>> { result ->
        handleResult(result, { success ->
            val message = success.data.message
            if (message != null) {
                showInfoMessage(message)
            }
        })
    }

    /**
     * The first lambda re-renders through vm.renderView; the second opens SMS confirmation with
     * the returned message, and only when that message is non-null.
     */
    private val blockMessageObserver = Observer<Result<MessageDTO>> { result ->
        handleResult(result, {
            vm.renderView()
        }, { success ->
            val message = success.data.message
            if (message != null) {
                openSmsConfirm(message)
            }
        })
    }

    /**
     * Same handling as the block observer, for unblock replies.
     */
    val unblockMessageObserver = Observer<Result<MessageDTO>> { result ->
        handleResult(result, {
            vm.renderView()
        }, { success ->
            val message = success.data.message
            if (message != null) {
                openSmsConfirm(message)
            }
        })
    }

    /**
     * Both lambdas hide the loader shown by the delete confirmation. The card id is turned into
     * text with toString on a nullable value, so a missing cardDto passes the text "null".
     */
    private val deleteMessageDTOObserver = Observer<Result<MessageDTO>> { result ->
        handleResult(result, {
            vm.renderView()
            hideLoader()
        }, { success ->
            val message = success.data.message
            if (message != null) {
                val card = SmsConfirmArg.DeleteCard(vm.cardDto?.cardId.toString(), message)
                vm.navigate(CardDetailsScreenDirections.toSmsConfirm(card))
            }
            hideLoader()
        })
    }

    private val walletAddedObserver = Observer<Unit> {
        hideLoader()
    }

    /**
     * Fires on cardAddedEvent, which the switch sends while vm.isSelected is true. On confirm it
     * sets pendingName first, so the loader shows before deleteWallet runs. If that call throws,
     * the wallet PIN is cleared, the buttons are refreshed and walletClearedEvent hides the
     * loader.
     */
    private val torviNoDeleteDialogObserver = Observer<Unit> {
        createLogOutDialog(requireContext(), { dialog: Dialog ->
            dialog.dismiss()
        }, { dialog: Dialog ->
            vm.pendingName.value = Unit
            try {
                vm.hceApi.deleteWallet()
            } catch (e: Exception) {
                // The wallet could not be removed from the SDK, so drop it locally
                vm.appCache.walletPin = ""
                vm.refreshButtons()
                vm.walletClearedEvent.value = Unit
            }
            dialog.dismiss()
        }).show()
    }

    private val torviNoVisibleObserver = Observer<Boolean> { isVisible ->
        binding.groupCardTorviNo.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The switch shows its state through isSelected, so its drawable follows torviNoEnabled.
     */
    private val torviNoSwitchObserver = Observer<Boolean> { isEnabled ->
        binding.imageSwitchTorviNo.isSelected = isEnabled
    }

    /**
     * Set only when the NFC pay branch navigates to the PIN screen; pinResultListener reads it and
     * clears it.
     */
    private var isFromRemove = false
    /**
     * Set on every tap of the TorviNo switch, whichever of its three paths runs.
     */
    var isSaved = false

    /**
     * Refreshes only after the TorviNo switch was tapped (set at 363). The flag is then cleared so
     * each tap gives at most one refresh.
     */
    private val walletResultListener = Observer<Boolean> {
        if (isSaved) {
            isSaved = false
            vm.renderView()
        }
    }

    /**
     * The Boolean delivered is ignored; only the flag decides, so a PIN result re-renders once,
     * and only after the NFC pay navigation.
     */
    private val pinResultListener = Observer<Boolean> {
        if (isFromRemove) {
            isFromRemove = false
            vm.renderView()
        }
    }

    /**
     * pendingName carries no data and only triggers the loader; each Unit sent to it shows the
     * loader again.
     */
    private val loadingObserver = Observer<Unit> {
        showLoader()
    }

    private val walletClearedObserver = Observer<Unit> {
        hideLoader()
    }

    private val customerNameObserver = Observer<String> { name ->
        binding.customerName.text = name
    }

    private val departmentNameObserver = Observer<String> { name ->
        binding.departmentName.text = name
    }

    /**
     * A DTO with a null maskedPan does nothing. Otherwise the loader shows, the PAN is stored in
     * vm.pendingMasked, and addCard gets the upper-cased user name and CardNetwork.DCBP, with null
     * for the other arguments.
     */
    private val maskedPanObserver = ObserverResource<MaskedPanDTO>(onChanged = { dto ->
        val maskedPan = dto.maskedPan
        if (maskedPan != null) {
            vm.pendingName.value = Unit
            vm.pendingMasked = maskedPan
            try {
                vm.hceApi.addCard(
                    maskedPan,
                    null,
                    null,
                    vm.appCache.userName.uppercase(),
                    null,
                    null,
                    null,
                    CardNetwork.DCBP
                )
            } catch (e: Exception) {
                // A failure of the HCE SDK hides the loader shown above
                hideLoader()
            }
        }
    })

    /**
     * Shows the card from replaceCardEvent (the switch sends vm.savedCard) and asks whether to
     * replace it. Yes shows the loader, calls deleteWallet while ignoring its failures, then sends
     * walletAddedEvent, which hides the loader whether the call succeeded or threw. No does
     * nothing, and both buttons then dismiss the dialog.
     */
    private val deleteLastHumoCardObserver = Observer<CardDTO> { card ->
        val context = requireContext()
        val actionYes: (Dialog) -> Unit = {
            vm.pendingName.value = Unit
            try {
                vm.hceApi.deleteWallet()
            } catch (e: Exception) {
                // Failures of the HCE SDK are ignored here
            }
            vm.walletAddedEvent.value = Unit
        }
        val actionNo: (Dialog) -> Unit = {}

        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close it; only the two buttons do.
        dialog.setCancelable(false)
        val dialogBinding = ScreenTorviNoReplaceBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(dialogBinding.root)
        // A transparent window background lets the inflated layout define the visible shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        with(dialogBinding.itemCard) {
            backgroundImage.load(card.additions?.imgX2)
            panText.text = card.pan
            amountText.text = card.title
            expireText.text = card.expire?.let { formatExpireDate(it) }
            balanceTextCard.text = formatAmountWithCurrency(card.balance, card.currency?.name)
            // A status other than "ACTIVE" or "BLOCKED" leaves the views as they were inflated.
            when (card.status) {
                "ACTIVE" -> {
                    backgroundImageLock.gone()
                    this.card.visible()
                    cardBlocked.gone()
                }

                "BLOCKED" -> {
                    backgroundImageLock.visible()
                    this.card.gone()
                    cardBlocked.visible()
                }
            }
        }

        dialogBinding.btnYesDeleteHumo.setOnClickListener {
            actionYes(dialog)
            dialog.dismiss()
        }
        dialogBinding.btnNoDeleteHumo.setOnClickListener {
            actionNo(dialog)
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun createPresenter(): CardDetailsScreenVM {
        return vm
    }

    /**
     * A null phone number in appCache becomes an empty string, and the dialog is still opened.
     */
    private fun openSmsConfirm(message: String) {
        val phone = appCache.phoneNumber ?: ""
        val arg = SmsConfirmArg.PaymentArg(phone, message)
        vm.navigate(GlobalNavDirections.SmsConfigDialogAction(arg))
    }

    /**
     * When the balance is hidden the text is four stars and the currency name, for example "****
     * UZS". A null cardDto or currency puts "null" into that text through the string template. The
     * same text goes to both the page and the card widget.
     */
    fun updateBalance() {
        val balance = if (vm.appCache.isBalanceHidden) {
            "**** ${vm.cardDto?.currency?.name}"
        } else {
            formatAmountWithCurrency(vm.cardDto?.balance, vm.cardDto?.currency?.name)
        }
        binding.balance.text = balance
        binding.uniCard.balanceTextCard.text = balance
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnHistory -> {
                // The !! throws if the card has not been loaded yet.
                vm.navigate(CardDetailsScreenDirections.toTransactionHistory(vm.cardDto!!))
            }

            R.id.operationsBtn -> {
                // Returns if the dialog is already showing, so a double tap does not stack two
                // dialogs. isVisibileCard is true only when statusEvent holds exactly true; null
                // counts as false.
                if (childFragmentManager.findFragmentByTag(CardOperationsDialog.TAG) != null) return
                val isVisibileCard = vm.statusEvent.value == true
                val hasCvv = vm.cardDto?.hasCvv == true
                cardOperationsDialog = CardOperationsDialog(this, isVisibileCard, hasCvv)
                cardOperationsDialog?.let {
                    val fm = childFragmentManager
                    if (fm.findFragmentByTag(CardOperationsDialog.TAG) == null) {
                        it.show(fm, CardOperationsDialog.TAG)
                    }
                }
            }

            // Progress and the disabled state are set here before the request, so the button
            // reacts at once; blockProgressObserver later brings the UI in line with the view
            // model.
            R.id.blockBtn -> {
                binding.progressBarBlock.visibility = View.VISIBLE
                binding.blockBtn.isEnabled = false
                vm.blockUnBlock()
            }

            // The ids from here to the delete card branch have no listener set in onViewCreated;
            // this fragment is passed to CardOperationsDialog as its first argument.
            R.id.btnLayoutCardCvv -> {
                vm.cardCvv()
                cardOperationsDialog?.dismiss()
            }

            R.id.btnLayoutPayment -> {
                vm.navigate(ActionOnlyNavDirections(R.id.toPaymentCategoryScreenNew))
                cardOperationsDialog?.dismiss()
            }

            R.id.btnLayoutTransfersMoney -> {
                navController.navigate(
                    GlobalNavDirections.MoneyTransferScreenAction(TransferArgData(TransferType.P2P, null, null))
                )
                cardOperationsDialog?.dismiss()
            }

            R.id.btnLayoutPayNFS -> {
                cardOperationsDialog?.dismiss()
                // Copying the field into a local lets the null and isEnabled checks smart-cast.
                val nfcAdapter = nfcAdapter
                if (!(nfcAdapter != null && nfcAdapter.isEnabled)) {
                    createInfoDialog(getString(R.string.nfc_not_success)).show()
                } else {
                    navController.navigate(
                        CardDetailsScreenDirections.toIxvoTra(NFCPinType.CHUCK_PIN, vm.cardDto)
                    )
                    // Set after navigating so that the next SUCCESS_PIN_EVT re-renders the screen.
                    isFromRemove = true
                }
            }

            // Confirming calls deleteCard and shows the loader, which deleteMessageDTOObserver
            // hides. The operations dialog is dismissed as soon as the confirmation opens, without
            // waiting for an answer.
            R.id.btnLayoutDeleteCard -> {
                createLogOutDialog(requireContext(), { dialog: Dialog ->
                    dialog.dismiss()
                }, { dialog: Dialog ->
                    vm.deleteCard()
                    showLoader()
                    dialog.dismiss()
                }).show()

                cardOperationsDialog?.dismiss()
            }

            // Three paths. If not selected and a wallet PIN exists, replaceCardEvent opens the
            // replace dialog. If not selected and there is no PIN, the wallet is deleted directly
            // and walletAddedEvent hides the loader. If selected, cardAddedEvent opens the delete
            // confirmation. Setting isSaved lets the next WALLET_EVT re-render once.
            R.id.imageSwitchTorviNo -> {
                if (!vm.isSelected) {
                    if (vm.appCache.walletPin.isNotEmpty()) {
                        vm.replaceCardEvent.value = vm.savedCard
                    } else {
                        vm.pendingName.value = Unit
                        try {
                            vm.hceApi.deleteWallet()
                        } catch (e: Exception) {
                            // Failures of the HCE SDK are ignored here
                        }
                        vm.walletAddedEvent.value = Unit
                    }

                } else {
                    vm.cardAddedEvent.value = Unit
                }
                isSaved = true
            }

            R.id.buttonHide -> {
                // The hidden flag takes the inverse of the old selected state before the state is
                // flipped, so afterwards selected equals hidden: an unselected button gives hidden
                // = true and selected = true. v is non-null here because its id matched.
                appCache.isBalanceHidden = !v!!.isSelected
                v.isSelected = !v.isSelected
                updateBalance()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())

        // Reflects whether an adapter exists, not whether NFC is switched on; the NFC pay branch
        // checks isEnabled separately.
        vm.nfcEnabled.value = nfcAdapter != null

        with(binding) {

            val imageLoader = view.context.imageLoader

            // Loads the drawable, centre-cropped to the screen's pixel size, into the root view's
            // background. Binding the request to viewLifecycleOwner makes Coil drop it when the
            // view is destroyed.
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

            // Start the request
            imageLoader.enqueue(request)

            toolbar.setOnLeftIconClickListener {
                vm.close()
            }

            // With no cardDto loaded the click returns early and nothing is opened.
            toolbar.setOnRightIconClickListener {
                vm.navigate(
                    CardDetailsScreenDirections.toCardOperationSettings(
                        vm.cardDto ?: return@setOnRightIconClickListener
                    )
                )
            }

            // The selected state is restored from the cache before the listener is attached, so it
            // matches the hidden flag that updateBalance uses.
            uniCard.buttonHide.isSelected = appCache.isBalanceHidden
            btnHistory.setOnClickListener(this@CardDetailsScreen)
            operationsBtn.setOnClickListener(this@CardDetailsScreen)
            blockBtn.setOnClickListener(this@CardDetailsScreen)
            uniCard.buttonHide.setOnClickListener(this@CardDetailsScreen)
            imageSwitchTorviNo.setOnClickListener(this@CardDetailsScreen)
        }

        // Registering with viewLifecycleOwner removes every observer in onDestroyView; a recreated
        // view registers them again against its new binding.
        vm.cardLiveData.observe(viewLifecycleOwner, cardObserver)
        vm.cardLiveData.observe(viewLifecycleOwner, CardDtoBlockObserver(this, 0))
        vm.cvvEvent.observe(viewLifecycleOwner, cardCvvMessageObserver)
        vm.blockEvent.observe(viewLifecycleOwner, blockMessageObserver)
        vm.blockProgress.observe(viewLifecycleOwner, blockProgressObserver)
        vm.unblockEvent.observe(viewLifecycleOwner, unblockMessageObserver)
        vm.deleteEvent.observe(viewLifecycleOwner, deleteMessageDTOObserver)
        vm.walletAddedEvent.observe(viewLifecycleOwner, walletAddedObserver)
        vm.cardAddedEvent.observe(viewLifecycleOwner, torviNoDeleteDialogObserver)
        vm.torviNoVisible.observe(viewLifecycleOwner, torviNoVisibleObserver)
        vm.torviNoEnabled.observe(viewLifecycleOwner, torviNoSwitchObserver)
        vm.pendingName.observe(viewLifecycleOwner, loadingObserver)
        vm.walletClearedEvent.observe(viewLifecycleOwner, walletClearedObserver)
        vm.customerName.observe(viewLifecycleOwner, customerNameObserver)
        vm.departmentName.observe(viewLifecycleOwner, departmentNameObserver)
        vm.torviNoEvent.observe(viewLifecycleOwner, maskedPanObserver)
        vm.replaceCardEvent.observe(viewLifecycleOwner, deleteLastHumoCardObserver)

        // getNavResult may return null, and then no result listener is attached for that key.
        getNavResult<Boolean>("WALLET_EVT")?.observe(viewLifecycleOwner, walletResultListener)
        getNavResult<Boolean>("SUCCESS_PIN_EVT")?.observe(viewLifecycleOwner, pinResultListener)
    }

    /**
     * Only a successful load changes the view; the start and error callbacks leave the current
     * background as it is.
     */
    private class BackgroundTarget(private val view: View) : Target {
        override fun onStart(placeholder: Drawable?) {

        }

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
