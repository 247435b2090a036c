package ui.binding

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import uz.ziraat.core.view.toolbar.SampleToolbar

/**
 * The views of an automatic payment's history entry (screen_single_history_item) that the screen
 * fills: the payer's account, toolbar, pay button, amount, frequency, day, status, payer and
 * service.
 */
class ScreenSingleHistoryItemBinding(
    val accountNo: AppCompatTextView,
    val toolbar: SampleToolbar,
    val actionPay: AppCompatButton,
    val amount: AppCompatTextView,
    val amountText: AppCompatTextView,
    val balanceAvailable: AppCompatTextView,
    val panText: AppCompatTextView,
    val payer: AppCompatTextView,
    val service: AppCompatTextView,
)
