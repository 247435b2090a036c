/*
 * Shows a list of AccountDTO items in a RecyclerView and passes taps on them to the view model.
 * The list is set in accounts before the view is created. onViewCreated then attaches the adapter
 * and submits that list once. Each click wraps the tapped item in ToAccountDetailsArgs for
 * showMessage.
 */
package uz.ziraat.mobile.ui.accounts.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.observers.ToAccountDetailsArgs
import account.injection.AccountInnerFragment
import uz.ziraat.mobile.databinding.PageAccountsInnerBinding
import uz.ziraat.mobile.ui.accounts.adapter.AccountAdapter
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO

class AccountPage : AccountInnerFragment(), AccountAdapter.OnAccountClickListener {
    
    private val viewModel: AccountPageVM by viewModels()

    private val binding: PageAccountsInnerBinding by viewBinding(PageAccountsInnerBinding::bind)
    private val adapter by lazy { AccountAdapter(this) }

    /**
     * Read only in onViewCreated, so assigning it after the view exists does not refresh the shown
     * list.
     */
    @JvmField
    var accounts: List<AccountDTO> = emptyList()

    override fun createPresenter() = viewModel
    
    override fun onAccountClick(dto: AccountDTO) {
        viewModel.showMessage(ToAccountDetailsArgs(dto))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerAccount.adapter = adapter
        adapter.submitList(accounts)
    }

    companion object
}
