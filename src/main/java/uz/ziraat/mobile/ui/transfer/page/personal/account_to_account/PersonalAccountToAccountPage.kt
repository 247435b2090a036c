/*
 * Binds the account-to-account form to its view model's live data. The accounts result seeds the
 * sender. Every change to the account or branch text is stored and triggers an owner request. The
 * owner result, the sender and the amount together decide whether Continue is enabled. All of the
 * form's state lives in the view model, and the page only reads it back in validateTransfer and
 * onClick.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.account_to_account

import uz.ziraat.mobile.ui.ChooseCardDialog
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.observers.FragmentObserver
import app.ui.depositproductinfo.ObserverDispatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import transfer.navigation.AccountToAccountHiltFragment
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PagePersonalAccountToAccountBinding
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.AccountsDialog
import app.resource.AndroidResourceLookup

/**
 * Account to account (A2A): one of the customer's accounts sends to a 20-digit account at a
 * 5-digit branch; the receiver's owner is looked up once both are complete, and Continue
 * prepares the operation (its result opens the preview through FragmentObserver).
 */
class PersonalAccountToAccountPage : AccountToAccountHiltFragment(R.layout.page_personal_account_to_account),
    View.OnClickListener {
    /**
     * Built only when first read.
     */
    @JvmField
    val chooseCardDialog: Lazy<ChooseCardDialog> = lazy { ChooseCardDialog() }

    private val viewModel: PersonalAccountToAccountPageVM by viewModels()

    val binding by viewBinding(PagePersonalAccountToAccountBinding::bind)

    override fun createPresenter(): PersonalAccountToAccountPageVM = viewModel

    /**
     * The loader is visible only while the result is Loading; any other state hides it.
     */
    private val accountsObserver = Observer<Result<AccountsDTO>> { result ->
        setLoaderVisible(result == Result.Loading)
        when (result) {
            is Result.Success -> {
                // The first account is the sender until the user picks another one.
                if (viewModel.cardData.value == null) {
                    result.data.accounts.firstOrNull()?.let { viewModel.cardData.value = it }
                }
            }
            is Result.Error -> onGlobalError(result)
            else -> {}
        }
    }

    /**
     * The owner line shows the name on success and the error's message on failure, and is cleared
     * while loading; Continue is then rechecked because it needs a found owner.
     */
    private val ownerObserver = Observer<Result<CardOwnerDTO>> { result ->
        binding.cardOwnerText.text = when (result) {
            is Result.Success -> result.data.ownerName
            is Result.Error -> result.error.message
            else -> null
        }
        validateTransfer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            accountsLiveData.observe(viewLifecycleOwner, accountsObserver)
            cardData.observe(viewLifecycleOwner, ObserverDispatcher(26, this@PersonalAccountToAccountPage))
            cardOwner.observe(viewLifecycleOwner, ownerObserver)
            operationEvent.observe(viewLifecycleOwner, FragmentObserver<Any>(-1, this@PersonalAccountToAccountPage))
        }
        // Each keystroke stores the text and asks for the owner, with no length check made here
        // first, then rechecks Continue against whatever owner result is current.
        binding.inputAccount.doAfterTextChanged {
            viewModel.accountNumber.value = it?.toString()
            viewModel.getOwnerName()
            validateTransfer()
        }
        binding.inputBranch.doAfterTextChanged {
            viewModel.branchCode.value = it?.toString()
            viewModel.getOwnerName()
            validateTransfer()
        }
        binding.amountInput.doAfterTextChanged { validateTransfer() }
        binding.cardAliasText.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cardAliasText -> {
                // The picker opens only after the accounts loaded successfully; before that, or
                // after an error, the tap does nothing. The account picked in it replaces the
                // sender in cardData.
                val accounts = (viewModel.accountsLiveData.value as? Result.Success)?.data ?: return
                AccountsDialog(accounts, AndroidResourceLookup(requireContext())) { viewModel.cardData.value = it }
                    .show(childFragmentManager, AccountsDialog.TAG)
            }
            R.id.btnContinue -> {
                // Without a sender Continue does nothing. The call is positional: the type a2a,
                // the sender's alias and card number, the receiver account and branch, and the
                // amount in the last slot; the nulls fill slots this transfer leaves empty.
                val sender = viewModel.cardData.value ?: return
                viewModel.operationPrepare(
                    "a2a", sender.cardAlias, null, sender.cardNumber,
                    viewModel.accountNumber.value, null, viewModel.branchCode.value,
                    null, null, null, binding.amountInput.getAmountLong()
                )
            }
        }
    }

    /** Continue is enabled with a sender, a found receiver owner and a positive amount. */
    fun validateTransfer() {
        // Reads the owner from the view model rather than from an observer's argument, so every
        // caller gets the same answer. A Success with an empty name keeps Continue disabled, and
        // so does an amount of 0.
        val owner = viewModel.cardOwner.value
        binding.btnContinue.isEnabled = viewModel.cardData.value != null &&
            owner is Result.Success && !owner.data.ownerName.isNullOrEmpty() &&
            binding.amountInput.getAmountLong() > 0L
    }
}
