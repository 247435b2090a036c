/*
 * Lists the user's loans and, on a tap, hands the chosen loan to the parent installment screen.
 * The holder's loans data fills the adapter built in onViewCreated. Each row click publishes the
 * loan as a "loanDTO" fragment result, sets it on the parent's installment adapter and moves the
 * parent to page 1, so this page must sit inside a PayInstallmentScreen or the casts fail.
 */
package uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_select

import recycler.ItemAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.loan.selection.HiltLoanSelectFragment
import app.loan.selection.LoanSelectHolder
import app.money.formatAmountWithCurrency
import recycler.setupAdapter
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenLoanSelectionBinding
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.ui.loans.model.LoansDTO
import app.viewmodel.BaseViewModel
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreen

@AndroidEntryPoint
class LoanSelectPage : HiltLoanSelectFragment() {

    /**
     * Scoped to this fragment through viewModels(), not shared with the parent.
     */
    private val viewModel: LoanSelectHolder by viewModels()

    private val binding: ScreenLoanSelectionBinding by viewBinding(ScreenLoanSelectionBinding::bind)

    /**
     * Null until onViewCreated builds it, hence the safe call in the observer.
     */
    private var adapter: ItemAdapter? = null

    // Fills the list once the loans have been loaded
    private val loansObserver = Observer<Result<LoansDTO>> { resourceUI ->
        if (resourceUI is Result.Success) {
            // Only Success results reach the adapter; any other result is ignored here.
            handleSuccess(resourceUI) {
                adapter?.setItems(it.data.loans)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row views are found once per holder; bind then only sets their text for each item.
        adapter = binding.list.setupAdapter(R.layout.recycler_loan_select) {
            val loanName = findView(R.id.transfer_name) as AppCompatTextView
            val amount = findView(R.id.amountInput) as AppCompatTextView

            bind { view: View, _: Int, item: LoanDTO ->
                loanName.setText(item.target)
                // An unknown currency id gives a null lookup, which orEmpty turns into an empty
                // label.
                amount.setText(
                    formatAmountWithCurrency(item.amount, CurrencyAmount.Lookup.fromId(item.currency)?.name.orEmpty())
                )
                // The chosen loan is the schedule and payment pages' loan; the pager goes on to it.
                view.setOnClickListener {
                    // Listeners registered on the parent's fragment manager under "loanDTO" get
                    // the loan under the same bundle key.
                    parentFragmentManager.setFragmentResult("loanDTO", bundleOf("loanDTO" to item))
                    (parentFragment as PayInstallmentScreen).installmentAdapter.loan = item
                    (parentFragment as PayInstallmentScreen).showPage(1)
                }
            }
        }

        // Tied to viewLifecycleOwner, so updates stop once the view and its binding are destroyed.
        viewModel.loans.observe(viewLifecycleOwner, loansObserver)
    }

    /**
     * Passes the result straight to block without unwrapping it.
     */
    private fun <T> handleSuccess(result: Result.Success<T>, block: (Result.Success<T>) -> Unit) = block(result)

    override fun createPresenter(): BaseViewModel {
        // The base class gets the same holder whose loans fill the list.
        return viewModel
    }
}
