/*
 * Runs the loan repayment form on a fragment-scoped view model. The loan number, branch and amount
 * are stored in the view model as they are typed. The loan and branch also trigger the owner
 * lookup, and checkInputs decides Next on every change. The sender comes from a card-or-account
 * picker whose choice also sets the transfer type. Next sends a positional prepare request, and a
 * successful result opens the preview with the selected card.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_loan

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.main.LiveDataObserver
import app.transfer.loan.HiltToLoanFragment
import app.transfer.nav.ToPreviewPageDirections
import app.ui.transfer.PageStateObserver
import app.ui.transfer.ResourceObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import cards.CardsAndAccounts
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.PageToLoanBinding
import uz.ziraat.mobile.ui.transfer.TransferScreen
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO
import uz.ziraat.mobile.ui.transfer.model.TransferArgData
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.CardsWithAccountDialog

/**
 * Loan repayment page of the transfer tabs: the sender card (or UZS account), the loan number and
 * its branch, and the amount; Next prepares the operation and opens the preview.
 */
class ToLoanPage : HiltToLoanFragment(), View.OnClickListener {

    val viewModel: ToLoanPageVM by viewModels()

    val binding by viewBinding(PageToLoanBinding::bind)

    /** The arguments the transfer screen was opened with (a repeated operation, if any). */
    @JvmField
    var transferArgs: TransferArgData? = null

    /**
     * The lambdas handle loading, an error and the found owner. Only a success rechecks Next, and
     * Next never depends on the owner, since checkInputs reads only the sender, loan, branch and
     * amount.
     */
    private val ownerObserver = NavigationFragment.ResourceObserver<CardOwnerDTO>(
        { setLoaderVisible(it) },
        { binding.cardOwnerText.text = it.message },
        { binding.cardOwnerText.text = it.ownerName; checkInputs() }
    )

    /**
     * Success opens the preview with the selected card; with no selected card there is no
     * navigation. The data must be an OperationPrepareDTO, or the cast throws.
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

    override fun createPresenter(): ToLoanPageVM = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Transfer arguments are read only when the grandparent is a TransferScreen; otherwise
        // they are null.
        transferArgs = if (parentFragment?.parentFragment is TransferScreen) TransferScreen.transferArgData else null
        // A new Job replaces the view model's job each time the view is created, before any
        // observer is attached or loadCards runs.
        viewModel.job = Job()
        with(viewModel) {
            selectedCard.observe(viewLifecycleOwner, LiveDataObserver(27, this@ToLoanPage))
            cardsWithBalance.observe(viewLifecycleOwner, PageStateObserver(this@ToLoanPage, 3))
            showCardsEvent.observe(viewLifecycleOwner, ResourceObserver(this@ToLoanPage, 3))
            cardOwner.observe(viewLifecycleOwner, ownerObserver)
            operationPrepareEvent.observe(viewLifecycleOwner, prepareObserver)
        }
        // Each change to the loan or branch stores the text, asks for the owner with no length
        // check here, and rechecks Next.
        binding.inputLoan.doAfterTextChanged {
            viewModel.loanId.value = it?.toString()
            viewModel.getCardOwner()
            checkInputs()
        }
        binding.inputBranch.doAfterTextChanged {
            viewModel.branch.value = it?.toString()
            viewModel.getCardOwner()
            checkInputs()
        }
        binding.amountInput.doAfterTextChanged {
            viewModel.amount.value = binding.amountInput.getAmountLong()
            checkInputs()
        }
        binding.senderCardBtn.setOnClickListener(this)
        binding.actionNext.setOnClickListener(this)
        viewModel.loadCards()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.senderCardBtn -> viewModel.onActionShowCards()
            // The type falls back to p2l when none is set. The loan text goes through
            // toLongOrNull, so text that isn't a number is sent as null. The nulls are slots this
            // transfer leaves empty.
            R.id.actionNext -> if (checkInputs() == ToLoanPageVM.Validate.SUCCESS) {
                val card = viewModel.selectedCard.value
                viewModel.operationPrepare(
                    viewModel.transferType.value?.name?.lowercase() ?: "p2l",
                    card?.cardAlias,
                    card?.creationTime,
                    null,
                    null,
                    viewModel.loanId.value?.toLongOrNull(),
                    viewModel.branch.value,
                    null,
                    viewModel.amount.value
                )
            }
        }
    }

    /**
     * Checks the fields in screen order and enables Next only when all are filled; the first
     * missing one is returned.
     */
    fun checkInputs(): ToLoanPageVM.Validate {
        // The first failure wins. The loan only has to be non-empty, while the branch must be
        // exactly 5 characters: loan 12 with branch 1234 gives EMPTY_MFO. A null amount counts as
        // 0.
        val result = when {
            viewModel.selectedCard.value == null -> ToLoanPageVM.Validate.EMPTY_SENDER
            viewModel.loanId.value.isNullOrEmpty() -> ToLoanPageVM.Validate.EMPTY_LOAN_NUMBER
            viewModel.branch.value?.length != 5 -> ToLoanPageVM.Validate.EMPTY_MFO
            (viewModel.amount.value ?: 0L) <= 0L -> ToLoanPageVM.Validate.EMPTY_AMOUNT
            else -> ToLoanPageVM.Validate.SUCCESS
        }
        // Runs on each call, and so on each keystroke, updating the enabled flag, the button and
        // validationResultEvent.
        viewModel.isEnabled.value = result == ToLoanPageVM.Validate.SUCCESS
        binding.actionNext.isEnabled = result == ToLoanPageVM.Validate.SUCCESS
        viewModel.validationResultEvent.value = result
        return result
    }

    /**
     * delegates lists the binding property.
     */
    companion object {
        @JvmField
        val delegates: Array<KProperty<Any>> = arrayOf(ToLoanPage::binding)

        /** Opens the sender picker: a card sends P2L, a UZS account A2L. */
        @JvmStatic
        fun showCardsAccounts(page: ToLoanPage, data: CardsAndAccounts) {
            // The transfer type is set before the selection, and both a picked card and a picked
            // account go to selectCard.
            CardsWithAccountDialog.newInstance(
                data,
                null,
                { card ->
                    page.viewModel.changeTransferType(uz.ziraat.mobile.ui.money_transfer.TransferType.P2L)
                    page.viewModel.selectCard(card)
                },
                { account ->
                    page.viewModel.changeTransferType(uz.ziraat.mobile.ui.money_transfer.TransferType.A2L)
                    page.viewModel.selectCard(account)
                }
            ).show(page.childFragmentManager, "CardsWithAccountDialog")
        }
    }
}
