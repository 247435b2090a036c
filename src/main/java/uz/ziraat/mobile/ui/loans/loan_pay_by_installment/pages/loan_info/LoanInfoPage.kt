/*
 * Shows the repayment schedule of a chosen loan in a list and lets the user go on to pay it. A
 * loan received as a fragment result is written to the view model's saved-state LiveData. Its
 * observer calls loadSchedule, which posts Loading and then the use case's Result to
 * scheduleLiveData. The schedule observer toggles the loader and refills the adapter, emptying it
 * on error. Because LiveData redelivers its current value, a loan already held in saved state is
 * loaded again when the view is recreated.
 */
package uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.fragments.loaninfo.LoanInfoPageBase
import ui.loan.LoanScheduleAdapter
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.PagePayPersonalLoanBinding
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreen
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.ui.loans.model.LoanScheduleDTO
import uz.ziraat.mobile.ui.loans.model.LoanScheduleRequest
import app.viewmodel.BaseViewModel

class LoanInfoPage : LoanInfoPageBase() {

    private val viewModel : LoanInfoPageVM by viewModels()

    private val binding : PagePayPersonalLoanBinding by viewBinding(PagePayPersonalLoanBinding::bind)

    /**
     * Created once with an empty list; both observers change its items in place and then redraw
     * the whole list.
     */
    private val adapter = LoanScheduleAdapter(ArrayList())

    private val loanDtoObserver = Observer<LoanDTO> {
        loadSchedule(it)
    }

    /**
     * The error branch clears the list so that a previous loan's schedule is not left on screen.
     */
    private val scheduleObserver = NavigationFragment.ResourceObserver<LoanScheduleDTO>(
        loading = { setLoaderVisible(it) },
        error = {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        },
        success = {
            adapter.items.clear()
            adapter.items.addAll(it.schedule)
            adapter.notifyDataSetChanged()
        }
    )

    fun loadSchedule(it: LoanDTO) {
        // The currency name comes from the loan's currency id and is null when the lookup finds
        // nothing; it is set before loading so that rows show that currency.
        adapter.currency = uz.ziraat.core.CurrencyAmount.Lookup.fromId(it.currency)?.name
        viewModel.launch {
            // Loading goes out first so the loader shows while the use case call runs; the next
            // assignment replaces it with the call's Result.
            viewModel.scheduleLiveData.value = Result.Loading
            // Requests up to 100 entries, starting from 1
            viewModel.scheduleLiveData.value = viewModel.loanScheduleUseCase.loadLoanSchedule(LoanScheduleRequest(it.id.toString(), 100, 1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
        binding.listDisclosure.layoutManager = LinearLayoutManager(requireContext())
        // Bound to viewLifecycleOwner, so both observers are removed when the view is destroyed
        // and added again when it is recreated.
        viewModel.loanDtoLiveData.observe(viewLifecycleOwner, loanDtoObserver)
        viewModel.scheduleLiveData.observe(viewLifecycleOwner, scheduleObserver)
        // The loan chosen on the first page (LoanSelectPage); Pay goes on to the payment page.
        parentFragmentManager.setFragmentResultListener("loanDTO", viewLifecycleOwner) { _, result ->
            viewModel.loanDtoLiveData.value = result.getParcelable("loanDTO")
        }
        // The cast requires that this page sits inside PayInstallmentScreen; under any other
        // parent it throws ClassCastException.
        binding.payButton.setOnClickListener { (parentFragment as PayInstallmentScreen).showPage(2) }
    }

    /**
     * Hands this same view model to the base class.
     */
    override fun createPresenter() : BaseViewModel = viewModel

}
