/*
 * Displays one account statement line in a dialog: once the view exists it observes the view
 * model's statement LiveData and writes each emitted value into the bound text views. Both buttons
 * send clicks to the dialog itself, which dismisses it or shows a message depending on the clicked
 * view's id.
 */
package uz.ziraat.mobile.ui.accounts.statement.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import messages.showMessage
import app.money.formatAmountWithCurrency
import ui.binding.DetailBinding
import uz.ziraat.mobile.ui.accounts.model.Statement
import ui.dialogs.HiltDialogBase
import utils.setWindowBackgroundColor
import uz.ziraat.mobile.R

class TransactionDetailDialog :
    HiltDialogBase(R.layout.dialog_transaction_detail),
    View.OnClickListener {
    /**
     * Scoped to this dialog and also returned from createPresenter, so the base class and the
     * dialog share one instance.
     */
    val presenter: TransactionDetailDialogVM by viewModels()

    override fun createPresenter(): TransactionDetailDialogVM = presenter

    val binding: DetailBinding by viewBinding(DetailBinding::bind)

    private val stateObserver = Observer<Any?> { state ->
        handleState(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)

        // Clearing the window background lets the layout's own shape show through; with no dialog
        // this step is skipped.
        dialog?.window?.let { window ->
            setWindowBackgroundColor(Color.TRANSPARENT, window)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // handleState never writes into a released binding.
        presenter.statement.observe(viewLifecycleOwner, stateObserver)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionBack -> dismiss()
            R.id.actionReceipt -> {
                showMessage("Hihi", 2)
            }
        }
    }

    /**
     * Shows the statement line the dialog was opened with: its date, the amount (a debit in red
     * with a minus), its purpose and the balance after it.
     */
    private fun handleState(state: Any?) {
        // Null or non-Statement values are ignored, leaving the previous text in place.
        val statement = state as? Statement ?: return
        binding.dateText.text = statement.vdate?.replace("-", "/")
        // A line with sdt 0.0 falls through to the credit branch and shows sct in black.
        if (statement.sdt > 0.0) {
            binding.amountInput.setTextColor(Color.RED)
            binding.amountInput.text = "-" + formatAmountWithCurrency(statement.sdt, null)
        } else {
            binding.amountInput.setTextColor(Color.BLACK)
            binding.amountInput.text = formatAmountWithCurrency(statement.sct, null)
        }
        binding.explanationText.text = statement.purpose
        binding.balanceText.text = formatAmountWithCurrency(statement.sout, null)
    }
}
