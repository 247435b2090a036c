/*
 * Shows the user's accounts as a horizontal, snapping card carousel and fills in the selected
 * account's name and number, with balance masking, sharing, copying and navigation. The
 * presenter's accounts result fills the adapter, and then `presenter.account` is set to the card
 * at `presenter.selectedIndex`. That value drives the text fields. Each `presenter.event` picks
 * the account at that index again. Clicks go through `onClick` and become presenter navigation or
 * carousel scrolls. `onViewCreated` creates the adapter before it registers the observers, and
 * `onDestroyView` clears the adapter again.
 */
package uz.ziraat.mobile.ui.main.page.account

import app.account.list.AccountListAdapter
import accounts.AccountsBaseFragment
import accounts.AccountsScrollListener
import analytics.logEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import uz.ziraat.core.base.Result
import by.kirich1409.viewbindingdelegate.viewBinding
import app.main.nav.ToAccountStatementArgs
import app.main.nav.ToMoneyTransferArgs
import app.ui.ClickDispatcher
import app.ui.ShareIbanBottomSheet
import toast.showToast
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageAccountsBinding
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.model.TransferArgData

class AccountsPage :
    AccountsBaseFragment(),
    View.OnClickListener, ShareIbanBottomSheet.ShareIbanListener {
    override fun createPresenter(): AccountsPageVM = presenter

    var accountsAdapter: AccountListAdapter? = null

    /**
     * Hides the item group only while loading; error and loading results stop after that. With
     * three accounts and `selectedIndex` 3, `getOrNull` yields null, so the selected account is
     * cleared instead of throwing.
     */
    private val stateObserver = Observer<Result<AccountsDTO>> { result ->
        binding.groupItems.isVisible = result !is Result.Loading
        val accounts = (result as? Result.Success)?.data?.accounts ?: return@Observer
        accountsAdapter?.submitList(accounts)
        presenter.account.value = accounts.getOrNull(presenter.selectedIndex)
    }

    /**
     * A null account leaves the previous texts in place. `panText` receives the account number,
     * and the share and copy actions read it back from there.
     */
    private val selectedAccountObserver = Observer { account: AccountDTO? ->
        account ?: return@Observer
        binding.nameText.text = account.name
        binding.numberText.text = account.number
        binding.panText.text = account.number
        showBalances(appCache.isBalanceHidden())
    }

    /** Shows the selected account's balances, masked as last chosen (ClickDispatcher 19 flips the toggle). */
    private fun showBalances(hidden: Boolean) {
        binding.visibilityToggle.isSelected = !hidden
        ClickDispatcher(19, this).onClick(binding.visibilityToggle)
    }

    /**
     * A null message hides the error group, and any non-null message shows it with that text.
     */
    private val errorObserver = Observer<String?> { message ->
        binding.groupErrors.isVisible = message != null
        binding.stateAccountsText.text = message
    }

    // The scroll listener's event names the account now in the middle of the carousel.
    private val loadingObserver = Observer<Any> {
        // Reads the last stored result instead of waiting for a new one, so it does nothing until
        // a `Success` has arrived.
        val accounts = (presenter.accounts.value as? Result.Success)?.data?.accounts
        presenter.account.value = accounts?.getOrNull(presenter.selectedIndex)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.share -> {
                val dialog = ShareIbanBottomSheet(this)
                val manager = childFragmentManager
                // Show the sheet only once
                if (manager.findFragmentByTag(ShareIbanBottomSheet.TAG) == null)
                    dialog.show(manager, ShareIbanBottomSheet.TAG)
            }

            R.id.allAccounts ->
                presenter.navigate(ActionOnlyNavDirections(R.id.toAllAccountsScreen))

            R.id.accountActionsBtn -> {
                presenter.account.value?.let { accountDTO ->
                    val args = ToAccountStatementArgs(accountDTO)
                    presenter.navigate(args)
                }
            }

            R.id.moneyTransferBtn ->
                presenter.navigate(ToMoneyTransferArgs(TransferArgData(TransferType.P2P, null, null)))

            // Only scrolls and does not change `presenter.selectedIndex` itself. From index 0,
            // `newIndex` is -1, and `runIfInRange` ignores it.
            R.id.actionLeft -> {
                val newIndex = presenter.selectedIndex - 1
                runIfInRange(newIndex) {
                    binding.recyclerView.smoothScrollToPosition(newIndex)
                }
            }

            // With 4 accounts at index 3, `newIndex` is 4, which is not below `itemCount`, so
            // nothing scrolls.
            R.id.actionRight -> {
                val newIndex = presenter.selectedIndex + 1
                runIfInRange(newIndex) {
                    binding.recyclerView.smoothScrollToPosition(newIndex)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        accountsAdapter = AccountListAdapter()
        val layout = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layout
        recyclerView.adapter = accountsAdapter
        // Attach a snap helper to the account cards
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        // The scroll listener receives this page as well as the layout manager, which lets it
        // report the card that is now centred.
        recyclerView.addOnScrollListener(AccountsScrollListener(layout, this))
        presenter.account.observe(viewLifecycleOwner, selectedAccountObserver)
        presenter.accounts.observe(viewLifecycleOwner, stateObserver)
        presenter.event.observe(viewLifecycleOwner, loadingObserver)
        presenter.message.observe(viewLifecycleOwner, errorObserver)
        binding.share.setOnClickListener(this)
        binding.actionLeft.setOnClickListener(this)
        binding.actionRight.setOnClickListener(this)
        binding.allAccounts.setOnClickListener(this)
        binding.moneyTransferBtn.setOnClickListener(this)
        binding.accountActionsBtn.setOnClickListener(this)
        binding.hideIcon.setOnClickListener { presenter.toggleBalanceVisibility() }
        binding.visibilityToggle.setOnClickListener(ClickDispatcher(19, this))
        // Passes the negation of the cached flag, whereas `selectedAccountObserver` passes the
        // flag itself.
        presenter.balanceToggled.observe(viewLifecycleOwner) { showBalances(!appCache.isBalanceHidden()) }
    }

    /**
     * Runs the action only for 0 <= index < itemCount. After `onDestroyView` the adapter is null,
     * so the count is 0 and the action never runs.
     */
    fun runIfInRange(index: Int, action: () -> Unit) {
        if (index < 0)
            return
        val isRangeLie = index < (accountsAdapter?.itemCount ?: 0)
        if (isRangeLie)
            action()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter together with the view, so it is not kept past the view's lifetime.
        accountsAdapter = null
    }

    override fun onShareRequested(dialog: ShareIbanBottomSheet) {
        // Sends the number shown in `panText` as plain text through a chooser with no title, and
        // an empty text falls back to "". The sheet is dismissed only after the activity has been
        // started.
        with(Intent()) {
            action = Intent.ACTION_SEND
            val text = binding.panText.text?.toString() ?: ""
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
            startActivity(Intent.createChooser(this, null))
        }
        dialog.dismiss()
    }

    override fun onCopyRequested(dialog: ShareIbanBottomSheet) {
        // Logs the copy event, then puts the shown number on the clipboard under the label "text"
        // and confirms with a toast before the sheet closes.
        logEvent(this, "copyAccountNumber", 2)
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", binding.panText.text))
        showToast(getString(R.string.lbl_text_copied))
        dialog.dismiss()
    }

    companion object

    private val binding by viewBinding(PageAccountsBinding::bind)

    /**
     * `viewModels()` scopes the view model to this fragment, and `createPresenter` returns this
     * same instance.
     */
    override val presenter: AccountsPageVM by viewModels()
}
