/*
 * Drives the to-account form from its view model, which it builds through its own owner and
 * factory producers. The typed account, branch and amount go into the view model, and the account
 * and branch also request the owner. Every change ends in checkInputs, which mirrors
 * validateInput's verdict into the view model and the Next button. Next prepares the operation,
 * and the prepare observer opens the preview. The companion's static functions let outside code
 * open the sender picker and apply received accounts.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.resource.AndroidResourceLookup
import app.transfer.hilt.BaseToAccountFragment
import app.money.formatAmount
import app.transfer.nav.ToPreviewPageDirections
import app.ui.transfer.ResourceObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import cards.CardsAndAccounts
import kotlin.reflect.KProperty
import ui.transfer.di.TransferPageObserver
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.transfer.TransferScreen
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO
import uz.ziraat.mobile.ui.transfer.model.TransferArgData
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.AccountsDialog
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.CardsWithAccountDialog

/**
 * To-account page of the transfer tabs: a card (P2A) or UZS account (A2A) sends to a 20-digit
 * account at a 5-digit branch; Next prepares the operation and opens the preview.
 */
class ToAccountPage : BaseToAccountFragment(), View.OnClickListener {

    /**
     * The view model's store owner, computed once on first use without locking (NONE) and shared
     * by the store and factory producers below.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(FragmentProducer(this)))

    /**
     * The view model is created on the first read of viewModel, from the owner's store and with
     * the factory that FactoryProducer supplies.
     */
    val viewModelLazy = createViewModelLazy(
        ToAccountPageVM::class, StoreProducer(owner), FactoryProducer(this, owner)
    )

    val viewModel: ToAccountPageVM by viewModelLazy

    val binding by viewBinding(ToAccountBindingFactory())

    /** The arguments the transfer screen was opened with (a repeated operation, if any). */
    @JvmField
    var argData: TransferArgData? = null

    /**
     * Function forms of viewModel and binding for callers that don't use the properties.
     */
    fun viewModel(): ToAccountPageVM = viewModel

    fun binding() = binding

    /**
     * The three lambdas take the loading flag, an error and the found owner. An error shows its
     * message without changing the line's visibility, and only a success makes the line visible;
     * both cases recheck Next.
     */
    private val ownerObserver = NavigationFragment.ResourceObserver<CardOwnerDTO>(
        { setLoaderVisible(it) },
        { binding.textCardOwnerReceiverOne.text = it.message; checkInputs() },
        {
            binding.textCardOwnerReceiverOne.visibility = View.VISIBLE
            binding.textCardOwnerReceiverOne.text = it.ownerName
            checkInputs()
        }
    )

    /**
     * Each accounts emission opens a new dialog, and the chosen account goes to
     * ReceiverAccountDisplay with this page.
     */
    private val accountsObserver = Observer<AccountsDTO> {
        AccountsDialog(it, AndroidResourceLookup(requireContext()), ReceiverAccountDisplay(this))
            .show(childFragmentManager, "AccountsDialog")
    }

    /**
     * On success the preview opens with the selected card and the prepared operation; with no
     * selected card, nothing happens. The data is cast to OperationPrepareDTO, so any other type
     * throws ClassCastException.
     */
    private val prepareObserver = Observer<Result<Any>> { result ->
        setLoaderVisible(result == Result.Loading)
        when (result) {
            is Result.Success -> viewModel.selectedCard.value?.let { card ->
                navController.navigate(
                    ToPreviewPageDirections(
                        OperationCheckData(card, result.data as OperationPrepareDTO, null, null)
                    )
                )
            }
            is Result.Error -> onGlobalError(result)
            else -> {}
        }
    }

    override fun createPresenter(): ToAccountPageVM = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transfer arguments are read only when the grandparent fragment is a TransferScreen;
        // elsewhere argData is null.
        argData = if (parentFragment?.parentFragment is TransferScreen) TransferScreen.transferArgData else null
        with(viewModel) {
            cardsEvent.observe(viewLifecycleOwner, TransferPageObserver(this@ToAccountPage, 2))
            accountsWithCardsEvent.observe(viewLifecycleOwner, ResourceObserver(this@ToAccountPage, 2))
            accountsEvent.observe(viewLifecycleOwner, accountsObserver)
            // Shows the sender's alias and its balance formatted with the card's currency name,
            // then rechecks Next.
            selectedCard.observe(viewLifecycleOwner) {
                binding.textPanSender.text = it.cardAlias
                binding.cardAmount.text = formatAmount(it.balance, it.currencyAmount?.name)
                checkInputs()
            }
            ownerResult.observe(viewLifecycleOwner, ownerObserver)
            operationPrepareEvent.observe(viewLifecycleOwner, prepareObserver)
        }
        binding.inputAccount.doAfterTextChanged {
            viewModel.account.value = it?.toString()
            viewModel.getOwnerName()
            checkInputs()
        }
        binding.inputBranch.doAfterTextChanged {
            viewModel.branch.value = it?.toString()
            viewModel.getOwnerName()
            checkInputs()
        }
        // The parsed amount is kept in the view model's balance, which validateInput and
        // operationPrepare read back.
        binding.amountInput.doAfterTextChanged {
            viewModel.balance.value = binding.amountInput.getAmountLong()
            checkInputs()
        }
        binding.senderCardBtn.setOnClickListener(this)
        binding.imageIconSecondEndToAccount.setOnClickListener(this)
        binding.actionNext.setOnClickListener(this)
        viewModel.loadCards()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.senderCardBtn -> viewModel.onActionShowCards()
            R.id.image_icon_second_end_to_account -> viewModel.displayAccounts()
            // Next rechecks first, so a failing field only refreshes the button. The type is the
            // transfer type's lowercase name, or p2a when none is set, and the sender's
            // creationTime goes as senderId.
            R.id.actionNext -> if (checkInputs() == ToAccountPageVM.Validate.SUCCESS) {
                val sender = viewModel.selectedCard.value
                viewModel.operationPrepare(
                    type = viewModel.transferType.value?.name?.lowercase() ?: "p2a",
                    sender = sender?.cardAlias,
                    senderId = sender?.creationTime,
                    receiver = viewModel.account.value,
                    receiverBranch = viewModel.branch.value,
                    amount = viewModel.balance.value
                )
            }
        }
    }

    /**
     * Checks the fields in screen order; Next is enabled only when all pass. The first failing
     * check is returned.
     */
    fun checkInputs(): ToAccountPageVM.Validate {
        // On every call the verdict goes both to the view model's enabled flag and to the button.
        val result = validateInput()
        viewModel.enabled.value = result == ToAccountPageVM.Validate.SUCCESS
        binding.actionNext.isEnabled = result == ToAccountPageVM.Validate.SUCCESS
        return result
    }

    /**
     * Checks run in order and the first failure wins. An account of 123 gives MIN_CHAR. A
     * 20-character account with branch 0100 gives EMPTY_MFO, and so does a null branch, because a
     * null length is not 5. A missing amount counts as 0 and gives EMPTY_AMOUNT.
     */
    fun validateInput(): ToAccountPageVM.Validate = when {
        viewModel.selectedCard.value == null -> ToAccountPageVM.Validate.EMPTY_SENDER
        viewModel.account.value.isNullOrEmpty() -> ToAccountPageVM.Validate.EMPTY_ACCOUNT
        viewModel.account.value?.length != 20 -> ToAccountPageVM.Validate.MIN_CHAR
        viewModel.branch.value?.length != 5 -> ToAccountPageVM.Validate.EMPTY_MFO
        (viewModel.balance.value ?: 0L) <= 0L -> ToAccountPageVM.Validate.EMPTY_AMOUNT
        else -> ToAccountPageVM.Validate.SUCCESS
    }

    fun showCardsAndAccounts(data: CardsAndAccounts) {
        CardsWithAccountDialog.newInstance(data, null, OnCardSelected(this), OnAccountSelected(this))
            .show(childFragmentManager, "CardsWithAccountDialog")
    }

    companion object {
        @JvmField
        val delegates: Array<KProperty<Any>> = arrayOf(ToAccountPage::binding)

        @JvmStatic
        fun showCardsAccounts(page: ToAccountPage, data: CardsAndAccounts) = page.showCardsAndAccounts(data)

        /** The customer's accounts arrived: the first is shown as the receiving account. */
        @JvmStatic
        fun onAccountsReceived(page: ToAccountPage, data: uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO) {
            // An empty or null account list leaves the choice unchanged.
            data.accounts?.firstOrNull()?.let { page.viewModel.selectAccount(it) }
        }
    }
}
