/*
 * Binds statement entries to rows of an account history list. Each row shows the value date split
 * into year, month name and day, the purpose, the outgoing balance, and the debit or credit amount
 * in the adapter's currency. Views are looked up by hand one after another, and the first absent
 * one stops binding with an exception that names it. The row tap and the document icon tap go
 * through separate click routes, and both carry the entry.
 */
package uz.ziraat.mobile.ui.accounts.adapter;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.main.ItemListAdapter;
import app.money.AmountFormatKt;
import app.ui.handlers.ItemClickRouter;

import click.ClickHandler;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.view.image.SquareImageViewH;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.model.Statement;
import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen;

public final class StatementAdapter extends ItemListAdapter<Statement> {
    /**
     * Currency id shared by every row. It is resolved to a display name on each bind, and an
     * unknown id passes a null name to the amount formatter.
     */
    public final String currency;
    public final StatementListener listener;

    public interface StatementListener {
        void onStatementClick(Statement statement);

        void onDocumentClick(Statement statement);
    }

    @Override
    public final void bindView(View view, Statement t) {
        // id always holds the last looked-up view id, so when a lookup returns null the
        // fall-through below reports exactly which view is missing.
        int id = R.id.balanceText;
        TextView balanceText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (balanceText != null) {
            id = R.id.change;
            TextView change = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (change != null) {
                id = R.id.day_time;
                TextView dayTime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (dayTime != null) {
                    id = R.id.doc;
                    SquareImageViewH doc = (SquareImageViewH) ViewBindings.findChildViewById(view, id);
                    if (doc != null) {
                        id = R.id.month;
                        TextView month = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (month != null) {
                            id = R.id.remainder;
                            // The remainder view is only checked for presence and is never filled.
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.text_name;
                                TextView textName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (textName != null) {
                                    id = R.id.time;
                                    TextView time = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (time != null) {
                                        // The row root must be a CardView for this cast. Month
                                        // number 1 maps to index 0 of the month names array.
                                        String[] monthArray = ((CardView) view).getContext().getResources().getStringArray(R.array.arr_month);
                                        CurrencyAmount amount = CurrencyAmount.Lookup.fromId(currency);
                                        String name = null;
                                        if (amount != null) name = amount.name();
                                        // Date is expected as yyyy-MM-dd
                                        String dtime = t.vdate;
                                        if (dtime != null) {
                                            // Characters 0 to 3 of the value date are the year,
                                            // shown in the day_time field.
                                            dtime = dtime.substring(0, 4);
                                        } else dtime = null;
                                        dayTime.setText(dtime);
                                        if (t.vdate != null) {
                                            String str = String.valueOf(t.vdate);
                                            dtime = str.substring(5, 7);
                                            // The month digits at positions 5 and 6 are parsed and
                                            // shifted down by one, so "07" reads index 6 of the
                                            // month names. Non-digits or a value outside 1 to 12
                                            // throw here.
                                            month.setText(monthArray[Integer.parseInt(dtime) - 1]);
                                            str = String.valueOf(t.vdate);
                                            // Positions 8 and 9 hold the day of the month, shown
                                            // in the time field.
                                            dtime = str.substring(8, 10);
                                            time.setText(dtime);
                                        } else {
                                            month.setText(null);
                                            time.setText(null);
                                        }
                                        textName.setText(t.purpose);
                                        balanceText.setText(AmountFormatKt.formatAmountWithCurrency(t.sout, name));
                                        // A positive debit marks the entry as outgoing and is
                                        // shown in red with a minus sign. Otherwise, including a
                                        // zero debit, the credit amount is shown in green without
                                        // a sign.
                                        if (t.sdt > 0.0) {
                                            change.setTextColor(Color.RED);
                                            dtime = AmountFormatKt.formatAmountWithCurrency(t.sdt, name);
                                            change.setText("-" + dtime);
                                        } else {
                                            CardView card = (CardView) view;
                                            change.setTextColor(card.getContext().getColor(R.color.green_500));
                                            dtime = AmountFormatKt.formatAmountWithCurrency(t.sct, name);
                                            change.setText(dtime);
                                        }
                                        // Both handlers receive the entry, and the numeric codes
                                        // tell the row tap apart from the document tap.
                                        view.setOnClickListener(new ClickHandler(this, 2, t));
                                        doc.setOnClickListener(new ItemClickRouter(this, 0, t));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the stored id into its resource
        // name for the message.
        String msg = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(msg));

    }

    public StatementAdapter(String currency, AccountStatementScreen listener) {
        super(R.layout.recycler_list_account_detail, StatementAdapterIdCallback.INSTANCE, StatementAdapterContentsCallback.INSTANCE);
        this.currency = currency;
        this.listener = listener;
    }
}
