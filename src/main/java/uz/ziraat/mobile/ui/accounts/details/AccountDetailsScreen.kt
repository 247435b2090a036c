/*
 * Shows one account's details and turns user actions into navigation, dialogs, clipboard copies
 * and shares. On view creation it loads a center-cropped background image and subscribes to the
 * view model's LiveData streams. Clicks post values into the view model, and the matching
 * observers then navigate or open dialogs. The fragment also listens to the share sheet, which
 * copies or shares the account number. It listens to the options dialog too, which starts a
 * transfer only for accounts whose currency matches UZS.
 */
package uz.ziraat.mobile.ui.accounts.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.observers.FragmentObserver
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.dialog.createInProcessDialog
import app.ext.shareText
import image.CenterCropTransformation
import ui.navigation.InjectableNavigationFragment
import app.ui.ShareIbanBottomSheet
import app.ui.StatementOptionsDialog
import toast.showToast
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenAccountsDetailsBinding
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.model.TransferArgData

/**
 * The fragment is its own click listener and the listener for both dialogs, so those dialogs call
 * back into the override methods below.
 */
class AccountDetailsScreen : InjectableNavigationFragment(R.layout.screen_accounts_details),View.OnClickListener, ShareIbanBottomSheet.ShareIbanListener,
    StatementOptionsDialog.Listener {

    val binding by viewBinding(ScreenAccountsDetailsBinding::bind)
    val viewModel by viewModels<AccountDetailsScreenVM>()

    /**
     * Returns the fragment-scoped view model from the viewModels delegate, so every
     * createPresenter call here works on the same instance.
     */
    override fun createPresenter(): AccountDetailsScreenVM {
        return viewModel
    }
    /**
     * When the account has no currencyAmount, both currency labels receive null text.
     */
    private val accountObserver = Observer<AccountDTO> { account ->
        binding.accountId.text = account.number
        binding.balanceCurrency.text = account.currencyAmount?.name
        binding.availableBalanceCurrency.text = account.currencyAmount?.name
    }
    /**
     * The account may be null; it is passed as is under the "accountDTO" key.
     */
    private val loadingObserver = Observer<AccountDTO?> { account ->
        findNavController().navigate(R.id.accountStatementScreen, bundleOf("accountDTO" to account))
    }
    /**
     * Passes the whole TransferArgData to the transfer screen under the "transfer_type" key.
     */
    private val eventObserver = Observer<TransferArgData> { data ->
        findNavController().navigate(R.id.transferScreen, bundleOf("transfer_type" to data))
    }
    private val messageObserver = Observer<Unit> {
        createInProcessDialog().show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Coil loads the drawable center-cropped to the screen's pixel size. The request is bound
        // to the view lifecycle, and BackgroundListener applies the result as the root view's
        // background.
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .placeholder(R.drawable.bg_new_light_silver)
            .target(BackgroundListener(view))
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(requireContext().resources.displayMetrics.widthPixels, requireContext().resources.displayMetrics.heightPixels)
            )
            .build()
        imageLoader.enqueue(request)

        val presenter = createPresenter()
        // accountDto has two observers, which both run on each new account value.
        presenter.accountDto.observe(viewLifecycleOwner, accountObserver)
        // The owner, number, dates, balances and their currency (FragmentObserver's account details).
        presenter.accountDto.observe(viewLifecycleOwner, FragmentObserver(FragmentObserver.TYPE_FRAGMENT_ACCOUNTS_DETAILS, this))
        // Each emission of accountDtoEventLive opens the statement screen through loadingObserver.
        presenter.accountDtoEventLive.observe(viewLifecycleOwner, loadingObserver)
        presenter.run {
            transferArgEventLive.observe(viewLifecycleOwner, eventObserver)
            dialogEventLive.observe(viewLifecycleOwner, messageObserver)
        }

        binding.run {
            actionMain.setOnLeftIconClickListener {
                parentFragmentManager.popBackStack()
            }
            // The icon disables itself before calling onFailedClicked, so repeated taps do not
            // reach the view model again. Nothing in this class enables it again.
            actionMain.setOnRightIconClickListener { v ->
                v.isEnabled = false
                presenter.onFailedClicked()
            }
            moreTransfers.setOnClickListener(this@AccountDetailsScreen)
            actionReceipt.setOnClickListener(this@AccountDetailsScreen)
            actionShare.setOnClickListener(this@AccountDetailsScreen)
        }
    }

    /**
     * Puts the more-options icon back to its vertical form; it was switched to horizontal when the
     * options dialog opened.
     */
    override fun onViewDestroyed() {
        binding.moreTransfers.setImageResource(R.drawable.vertical_more)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionShare -> {
                val bs = ShareIbanBottomSheet(this)
                // The tag check stops a double tap from stacking a second sheet, although a new
                // sheet object is still built on every click.
                if (childFragmentManager.findFragmentByTag(ShareIbanBottomSheet.TAG) == null) {
                    bs.show(childFragmentManager, ShareIbanBottomSheet.TAG)
                }
            }
            R.id.actionReceipt -> {
                // Posts the current account, which is null if none has loaded, and loadingObserver
                // then forwards it to the statement screen.
                createPresenter().run { (accountDtoEvent as SingleLiveEvent<AccountDTO?>).postValue(accountDto.value) }
            }
            R.id.more_transfers -> {
                binding.moreTransfers.setImageResource(R.drawable.horizontal_more)
                val backdrop = StatementOptionsDialog(this)
                if (childFragmentManager.findFragmentByTag(StatementOptionsDialog.TAG) == null) {
                    backdrop.show(childFragmentManager, StatementOptionsDialog.TAG)
                }
            }
        }
    }

    override fun onOptionSelected(dialog: StatementOptionsDialog) {
        createInProcessDialog()
            .show()
        dialog.dismiss()
    }

    override fun onTransferClicked(dialog: StatementOptionsDialog) {
        val presenter = createPresenter()
        // A case-insensitive match on A2P's own name finds A2P itself, and the elvis operator
        // below falls back to A2P anyway.
        val a2p = TransferType.values().firstOrNull { it.name.equals(
            TransferType.A2P.name, ignoreCase = true
        ) }
        // A null account makes the left side null, so it never equals the UZS id and the else
        // branch shows the in-process dialog. For a UZS account, an A2P transfer event carrying
        // that account is posted, and eventObserver navigates to the transfer screen.
        if (presenter.accountDto.value?.currency == CurrencyAmount.UZS.id) {
            presenter.transferArgEvent.postValue(
                TransferArgData(
                    a2p ?: TransferType.A2P,
                    presenter.accountDto.value
                )
            )
        } else {
            presenter.dialogEvent.postValue(Unit)
        }

        dialog.dismiss()
    }

    /**
     * Only a successful load has an effect, setting the result as the view's background; start and
     * error are ignored.
     */
    private class BackgroundListener(
        private val view:View
    ):Target {
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onError(error: Drawable?) {

        }
    }

    /**
     * The account number goes to the clipboard only when it is non-null, yet the "copied" toast
     * and the dismissal happen in every case.
     */
    override fun onCopyRequested(dialog: ShareIbanBottomSheet) {
        val text = createPresenter().accountDto.value?.number
        if (text != null) {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
        }
        showToast(getString(R.string.lbl_text_copied))
        dialog.dismiss()
    }

    override fun onShareClicked(dialog: StatementOptionsDialog) {
        createInProcessDialog()
            .show()
        dialog.dismiss()
    }

    /**
     * Shares the account number as plain text when one exists; the sheet is dismissed either way.
     */
    override fun onShareRequested(dialog: ShareIbanBottomSheet) {
        val text = createPresenter().accountDto.value?.number
        if (text != null) {
            shareText(text)
        }
        dialog.dismiss()
    }
}
