/*
 * Binds each LoanDTO to a row of the credit list layout. A row shows the loan date, the target,
 * the amount with its currency code, and the share of the amount no longer in the balance, both as
 * a progress bar and as two-decimal text. Rows count as the same item only when they are the same
 * object, and as unchanged content when equals holds. Every required child view is looked up
 * before anything is set, so a row is either filled fully or not at all. Tapping a row hands its
 * LoanDTO to the listener given at construction.
 */
package uz.ziraat.mobile.ui.loans.adapters;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.money.AmountFormatKt;

import app.main.ItemListAdapter;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.loans.LoansScreen;
import uz.ziraat.mobile.ui.loans.model.LoanDTO;

import kotlin.math.MathKt;

public final class LoanAdapter extends ItemListAdapter<LoanDTO> {
    /**
     * Set from the LoansScreen passed to the constructor, so that screen must implement
     * OnLoanClickListener; every bound row calls it on click.
     */
    public final OnLoanClickListener listener;

    public LoanAdapter(LoansScreen listener) {
        super(R.layout.recycler_list_credit, (oldItem, newItem) -> oldItem == newItem,
                (oldItem, newItem) -> oldItem.equals(newItem));
        this.listener = listener;
    }

    @Override
    public final void bindView(View view, LoanDTO t) {
        // Each required child view is looked up in turn; a missing one is reported by its ID
        int missingId = R.id.account_text;
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_text) != null) {
            missingId = R.id.amount_number;
            TextView amountNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amount_number);
            if (amountNumber != null) {
                missingId = R.id.available_amount;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.available_amount) != null) {
                    missingId = R.id.dateText;
                    TextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dateText);
                    if (dateText != null) {
                        missingId = R.id.doc_type;
                        TextView docType = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.doc_type);
                        if (docType != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.typeText;
                                TextView typeText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.typeText);
                                if (typeText != null) {
                                    CardView root = (CardView) view;
                                    dateText.setText(t.ldDate);
                                    typeText.setText(t.target);

                                    // An unknown currency id yields null here, and the amount is
                                    // then formatted with an empty currency name instead of
                                    // failing.
                                    var amount = CurrencyAmount.Lookup.fromId(t.currency);
                                    String currency = amount == null ? "" : amount.name();
                                    amountNumber.setText(AmountFormatKt.formatAmountWithCurrency(t.amount, currency));

                                    // Share of the amount no longer in the balance, both scaled
                                    // down by 100; a null balance counts as zero, which gives 100
                                    // percent. Example: amount 500000 and balance 200000 give 5000
                                    // - 2000 = 3000, then 3000 / 5000 * 100 = 60.
                                    double temp = (t.amount / 100) - (t.overall.balance == null ? 0 : t.overall.balance / 100.0);
                                    double round = (temp / (t.amount / 100)) * 100;

                                    // String.format uses the default locale, so the decimal
                                    // separator follows the device, for example 60.00 or 60,00.
                                    String formattedNumber = String.format("%.2f", round);
                                    // roundToInt rounds halves up, so 59.5 becomes 60 on the bar
                                    // while the text shows 59.50.
                                    progressBar.setProgress(MathKt.roundToInt(round));
                                    docType.setText(formattedNumber);
                                    // The lambda captures this row's loan, so each rebind replaces
                                    // the listener with one for the newly bound item.
                                    view.setOnClickListener(v -> listener.onLoanClick(t));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; missingId then holds that view's ID, and its
        // full resource name goes into the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public interface OnLoanClickListener {
        void onLoanClick(LoanDTO loan);
    }
}
