/*
 * Reacts to a choice in the period spinner of the statement screen. It turns the chosen position
 * into a start and end date and asks the screen's presenter to load statements for that range. The
 * position indexes both TimeFilterEnum.values() and screen.filterOptionsNot, so both must list the
 * periods in the spinner's order.
 */
package uz.ziraat.mobile.ui.accounts.statement

import android.view.View
import android.widget.AdapterView
import app.ext.hide
import app.money.formatAmount
import java.util.Calendar
import uz.ziraat.mobile.ui.accounts.model.TimeFilterEnum

class FilterSelectedListener(private val screen: AccountStatementScreen):
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Position 0 maps to the first declared constant, and so on.
        val enum = TimeFilterEnum.values()[position]
        val (from, to) = getFilterDate(enum)
        val state: String = screen.filterOptionsNot[position]

        // The label at the same position is passed on as the message to show when no statements
        // come back.
        screen.createPresenter().loadStatementMonthlyTwo(from, to, state)
        screen.binding.groupAccountStatement.hide()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }

    // Start and end dates of the period selected by the filter, ending today
    private fun getFilterDate(enum: TimeFilterEnum): Pair<String, String> {
        val today = Calendar.getInstance()
        // endDate keeps the current moment, while today is shifted back. For example, MONTH on 15
        // March gives a start of 15 February and an end of 15 March. Calendar clamps the day, so
        // 31 March minus one month gives the last day of February.
        val endDate = today.clone() as Calendar
        formatAmount(14.0)
        when (enum) {
            TimeFilterEnum.DAY -> today.add(Calendar.DATE, - 1)
            TimeFilterEnum.WEEK -> today.add(Calendar.WEEK_OF_YEAR, - 1)
            TimeFilterEnum.MONTH -> today.add(Calendar.MONTH, - 1)
            TimeFilterEnum.THREE_MONTH -> today.add(Calendar.MONTH, - 3)
        }

        // Both ends use the same pattern, so the start and end strings are formatted consistently.
        val dateFormat = TimeFilterEnum.DATE_FORMAT
        val startD = dateFormat.format(today.time)
        val endD = dateFormat.format(endDate.time)
        return Pair(startD, endD)
    }
}
