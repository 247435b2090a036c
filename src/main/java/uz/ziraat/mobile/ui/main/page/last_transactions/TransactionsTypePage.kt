/*
 * Shows a two-tab transaction history screen that swaps a LastTransactionListPage child into
 * fragmentContainer. Button clicks go to the view model's selectTab, and the screen never changes
 * its own state directly. The view model's navigationLiveData, which starts at 0, drives
 * navigationObserver, which recolours the buttons and replaces the child page. tabEvent feeds
 * eventObserver, which only logs the pick. Both observers are bound to viewLifecycleOwner, so a
 * recreated view gets the current tab again and rebuilds the matching child.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageTransactionsTypeBinding
import uz.ziraat.mobile.ui.main.page.MainPage
import uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPage
import uz.ziraat.mobile.ui.main.page.last_transactions.model.HistoryType
import timber.log.Timber
import app.viewmodel.BaseViewModel

class TransactionsTypePage : MainPage(R.layout.page_transactions_type), View.OnClickListener {

    private val viewModel: TransactionsTypePageVM by viewModels()

    val binding: PageTransactionsTypeBinding by viewBinding(PageTransactionsTypeBinding::bind)

    /**
     * Wraps each tab event in a Select state so that onEvent can log it.
     */
    private val eventObserver = Observer<Int> { onEvent(LastTransactionState.Select(it)) }

    init {
        LastTransactionListPage()
    }
    /**
     * Both buttons are reset to text_light before one is highlighted, so for 0 or 1 exactly one
     * button is orange. For example, 1 makes Payments orange and loads the payment history child.
     * Any other value leaves both buttons light.
     */
    private val navigationObserver = Observer<Int> {
      with(binding)  {
          val searchBarColor = ContextCompat.getColor(requireContext(), R.color.orange)
          val white = ContextCompat.getColor(requireContext(), R.color.text_light)

          buttonPayments.setTextColor(white)
          buttonTransactions.setTextColor(white)

          when(it) {
              0 -> {
                  buttonTransactions.setTextColor(searchBarColor)
              }
              1 -> {
                  buttonPayments.setTextColor(searchBarColor)
              }
          }
          // replace rather than add keeps a single child in the container each time the tab
          // changes.
          childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, childFragment(it)).commit()
      }
    }

    /**
     * Clicks on any other view, or a null view, do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.buttonTransactions -> viewModel.selectTab(0)
            R.id.buttonPayments -> viewModel.selectTab(1)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonTransactions.setOnClickListener(this@TransactionsTypePage)
            buttonPayments.setOnClickListener(this@TransactionsTypePage)

            viewModel.tabEvent.observe(viewLifecycleOwner, eventObserver)
            viewModel.navigationLiveData.observe(viewLifecycleOwner, navigationObserver)
        }
    }


    /**
     * Returns the fragment-scoped view model, so the base page works with the same instance that
     * the observers use.
     */
    override fun createPresenter(): BaseViewModel {
        return viewModel
    }

    /**
     * Both tabs use the same list page: tab 0 keeps its default history type, and tab 1 sets it to
     * PAYMENT.
     */
    private fun childFragment(position: Int) = when (position) {
        0 -> LastTransactionListPage()
        1 -> LastTransactionListPage().apply { historyType = HistoryType.PAYMENT }
        else -> TODO()
    }

    /** What the tab bar reports: the tab the user picked. */
    sealed class LastTransactionState {
        class Select(val position: Int) : LastTransactionState()
    }

    /**
     * Tab picks have no effect here beyond the debug log; navigation itself is driven by
     * navigationLiveData.
     */
    private fun onEvent(state: LastTransactionState) {
        if (state is LastTransactionState.Select) Timber.d("history tab %d", state.position)
    }

    companion object
}
