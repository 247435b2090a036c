/*
 * Shows a list of past transfers or payments and lets the user repeat one or open its receipt. On
 * view creation the page gives its history type to the view model, attaches the adapter, observes
 * history and receipt results, then calls loadData. History results switch between an empty-state
 * hint and the list, and receipt results open the receipt screen. A repeat click builds navigation
 * arguments from the tapped item and picks the conversion, transfer or payment-fields screen by
 * history type and operation mode.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions.last_page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.navigation3.GlobalNavDirections
import app.ext.hide
import app.ext.show
import app.transactions.history.HistoryAdapter
import lasttransactions.LastTransactionFragmentBase
import app.main.nav.ToMoneyTransferArgs
import app.main.nav.ToPaymentFieldsArgs
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment.ResourceObserver
import uz.ziraat.mobile.databinding.PageLastTransactionsBinding
import uz.ziraat.mobile.ui.conversion.model.ConversionType
import uz.ziraat.mobile.ui.main.page.last_transactions.model.HistoryType
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.check.model.PaymentEnterType
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO
import uz.ziraat.mobile.ui.transfer.model.ReceiptDTO
import uz.ziraat.mobile.ui.transfer.model.TransferArgData

class LastTransactionListPage: LastTransactionFragmentBase(), HistoryAdapter.OperationListener {
    private val viewModel by viewModels<LastTransactionListPageVM>()
    val binding by viewBinding(PageLastTransactionsBinding::bind)
    /**
     * Set this before onViewCreated, because it is copied to the view model there. It also picks
     * the empty-list hint and the repeat route.
     */
    var historyType = HistoryType.OPERATION

    /**
     * getPresenter and createPresenter return the same lazily created view model.
     */
    fun getPresenter(): LastTransactionListPageVM = viewModel

    override fun createPresenter(): LastTransactionListPageVM = viewModel

    private val adapter by lazy { HistoryAdapter(this) }

    /**
     * An empty list shows the hint group and hides the recycler. A non-empty list does the reverse
     * and is submitted to the adapter.
     */
    private val operationHistoryItemObserver = ResourceObserver<List<OperationHistoryItem>> {
        if (it.isEmpty()) {
            binding.groupTransaction.show()
            binding.recyclerLastTransactions.hide()
            // One template string is filled with the name of the missing section, either money
            // transfers or payments.
            val hint = when (historyType) {
                HistoryType.OPERATION -> getString(
                    R.string.lbl_you_have_not,
                    getString(R.string.lbl_money_transfer)
                )

                HistoryType.PAYMENT -> getString(
                    R.string.lbl_you_have_not,
                    getString(R.string.lbl_payments)
                )
            }
            binding.textTransactionNoList.setText(hint)
        } else {
            binding.groupTransaction.hide()
            binding.recyclerLastTransactions.show()
            adapter.submitList(it)
        }
    }

    /**
     * Navigation happens only when the response has a receipt. A null receipt leaves the screen as
     * it is.
     */
    private val base64Observer = ResourceObserver<ReceiptDTO> {
        it.receipt?.let { checkData -> getPresenter().navigate(GlobalNavDirections.toReceiptScreen(checkData)) }
    }

    override fun onRepeatClick(item: OperationHistoryItem) {
        when (historyType) {
            HistoryType.OPERATION -> {
                // "pca" and "acp" operations are currency conversions
                if (item.operationMode == "pca" || item.operationMode == "acp") {
                    // first throws if no ConversionType name matches the mode ignoring case. For
                    // example, "pca" needs a constant named PCA.
                    val type = ConversionType.values().first {
                        it.name.equals(item.operationMode, ignoreCase = true)
                    }
                    val argsData = TransferArgData(null, item, type)
                    getPresenter().navigate(GlobalNavDirections.ConversionScreenAction(argsData))
                } else {
                    // Every other mode must match a TransferType name in the same way, or first
                    // throws.
                    val type = TransferType.values().first {
                        it.name.equals(item.operationMode, ignoreCase = true)
                    }
                    val argsData = TransferArgData(type, item, null)
                    getPresenter().navigate(ToMoneyTransferArgs(argsData))
                }
            }

            HistoryType.PAYMENT -> {
                // Missing numeric fields fall back to 0 and missing text fields fall back to empty
                // strings, so a sparse history item still builds the DTOs.
                val paymentDTO = PaymentCategoryDTO(
                    item.serviceType ?: 0L,
                    item.icon ?: "", item.receiverOwner ?: ""
                )
                val paymentServiceDTO = PaymentServiceDTO(
                    item.serviceId?.toLong() ?: 0L,
                    item.receiverOwner ?: "",
                    item.icon ?: "",
                    item.serviceType?.toInt() ?: 0,
                    item.fieldValueList
                )
                // The paying card is known only by its id.
                val card = CardDTO(
                    null, null, null, null, item.senderId, null, null, null, null, null, null, null, null
                )
                // The three nulls leave those check fields unset. The enter type marks that the
                // flow was started from transaction history.
                val checkData = PaymentCheckData(
                    paymentDTO,
                    paymentServiceDTO,
                    null, null, null,
                    card,
                    PaymentEnterType.IN_TRANSFER_HISTORY
                )
                getPresenter().navigate(ToPaymentFieldsArgs(checkData))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is assigned before loadData is called below, so the view model's type matches this
        // page's.
        getPresenter().historyType = historyType
        binding.recyclerLastTransactions.adapter = adapter
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        getPresenter().historyResultView.observe(viewLifecycleOwner, operationHistoryItemObserver)
        getPresenter().receiptResultView.observe(viewLifecycleOwner, base64Observer)
        // This runs after both observers are attached, so the result of the request with argument
        // 20 reaches the list observer.
        getPresenter().loadData(20)
    }

    override fun onReceiptClick(item: OperationHistoryItem) {
        // This only forwards the item. The receipt comes back through receiptResultView to
        // base64Observer.
        getPresenter().receipt(item)
    }
}
