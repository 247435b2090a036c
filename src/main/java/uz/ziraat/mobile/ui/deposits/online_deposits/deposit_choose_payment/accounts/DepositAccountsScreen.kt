/*
 * Shows the accounts that can fund an online deposit and lets the user pick one. The host sets
 * listener, chooseCardOrAccount, currency and amount before the view exists. onViewCreated then
 * builds the adapter, passes currency to the view model and subscribes to its LiveData. Clicks and
 * onResume change the isSelected flags on the shared list in place and re-post that list.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.depositaccounts.BaseDepositAccountsFragment
import app.ui.lists.AccountListAdapter
import app.ui.lists.DepositPagerAdapter
import app.selection.model.ChooseAccountDTO
import app.selection.model.ChooseCardOrAccount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageAccountsDepositPaymentBinding

class DepositAccountsScreen : BaseDepositAccountsFragment(), AccountListAdapter.AccountClickListener {

    /**
     * viewModels() creates the view model lazily and scopes it to this fragment, so every call to
     * createPresenter returns that same instance and its loaded list.
     */
    private val viewModelDelegate: DepositAccountsScreenVM by viewModels()
    override fun createPresenter(): DepositAccountsScreenVM = viewModelDelegate

    lateinit var listener: DepositPagerAdapter.DepositSelectListener
    lateinit var chooseCardOrAccount: ChooseCardOrAccount
    lateinit var currency: String
    var amount: Long = 0L
    val binding by viewBinding(PageAccountsDepositPaymentBinding::bind)

    /**
     * The observers are kept as fields and registered against viewLifecycleOwner, so they stop
     * receiving updates once the view is destroyed.
     */
    private val accountsObserver = Observer<List<ChooseAccountDTO>> {
        accountTypeAdapter.submitList(it)
    }

    private val emptyAccountsObserver = Observer<Unit> {
        showNoAccountsView()
    }

    private val errorObserver10 = Observer<String> {
        showMessage(it)
    }

    lateinit var accountTypeAdapter: AccountListAdapter

    private val loadingObserver = Observer<Boolean> {
        setLoaderVisible(it)
    }

    override fun onAccountClick(accountDTO: ChooseAccountDTO) {
        listener.onAccountSelected(accountDTO)

        val vm = createPresenter()

        // Mark only the clicked account as selected
        val accounts = vm.accounts.value
        accounts?.let {
            for (account in it) {
                account.isSelected = false
                // Selection is matched by account number, not by object identity. Clicking B in
                // [A, B, C] leaves only B selected, and any item that shares B's number would be
                // selected too.
                if (account.accountDTO.number.equals(accountDTO.accountDTO.number)) {
                    account.isSelected = true
                }
            }
        }
        // Re-posts the same list, whose items were changed in place, so that accountsObserver runs;
        // the adapter ignores a list it already holds, so it is told to redraw.
        accounts?.let(vm.accounts::setValue)
        accountTypeAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        val vm = createPresenter()

        // A card was chosen as the payment source, so no account may stay highlighted when the
        // page returns. Every flag is cleared and the list is redrawn the same way as after a
        // click.
        if (chooseCardOrAccount.selectCard){
            val accounts = vm.accounts.value

            accounts?.let {
                for (account in it) {
                    account.isSelected = false
                }
            }

            accounts?.let(vm.accounts::setValue)
            accountTypeAdapter.notifyDataSetChanged()

        } else {
            vm.javaClass
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The adapter must exist before the observers are attached, because accountsObserver
        // submits lists straight to it.
        accountTypeAdapter = AccountListAdapter(this, currency, amount)
        // This gives the view model the currency it filters loaded accounts against.
        createPresenter().currency = currency
        binding.run {
            recyclerAccounts.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = accountTypeAdapter
            }
        }

        createPresenter().run {
            accounts.observe(viewLifecycleOwner, accountsObserver)
            emptyAccounts.observe(viewLifecycleOwner, emptyAccountsObserver)
            errorMessage.observe(viewLifecycleOwner, errorObserver10)
            loading.observe(viewLifecycleOwner, loadingObserver)
        }
    }

    fun showProgress() = showLoader()

    fun hideProgress() = hideLoader()

    /** With no account to pay from, the empty list stays and the user is told why. */
    private fun showNoAccountsView() {
        showMessage(getString(R.string.no_accounts))
    }

    companion object {
    }

}
