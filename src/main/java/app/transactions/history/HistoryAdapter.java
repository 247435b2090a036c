/*
 * Shows operation history entries in a RecyclerView, diffed by DiffCallback. Each bind splits the
 * item's date into day and month, fills time, names and amount into the row's text views, and sets
 * repeat and receipt click handlers built from the adapter and the item.
 */
package app.transactions.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.money.AmountFormatKt;
import app.ui.clicks.ItemClickListener;
import app.ui.handlers.ItemClickRouter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPage;
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem;

public final class HistoryAdapter extends ListAdapter {

    /**
     * Set from a LastTransactionListPage, which therefore implements OperationListener.
     */
    public final HistoryAdapter.OperationListener listener;

    public interface OperationListener {
        void onRepeatClick(OperationHistoryItem item);
        void onReceiptClick(OperationHistoryItem item);
    }



    public HistoryAdapter(LastTransactionListPage listener) {
        super(new DiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_last_transaction, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "v");
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // A null item skips all binding, so a recycled holder keeps the text from its previous
        // item.
        OperationHistoryItem item = (OperationHistoryItem) this.getItem(position);
        if (item != null) {

            String date = item.date;
            List allParts = null;
            if (date != null) {
                // The date is read as dash-separated parts with the day at index 2 and the month
                // at index 1; fewer than three parts makes the get calls below throw.
                allParts = StringsKt.split(date, new String[]{"-"}, false, 0);
            }

            String day = allParts != null ? (String) allParts.get(2) : null;
            holder.day.setText(day != null ? day : "");

            TextView monthView = holder.month;
            String[] months = holder.view.getResources().getStringArray(R.array.arr_month);
            Intrinsics.checkNotNullExpressionValue(months, "view.resources.getStringArray(R.array.arr_month)");

            String month = allParts != null ? (String) allParts.get(1) : null;
            // The month part is a 1-based index into arr_month: a part of 07 parses to 7 and shows
            // months[6]; a non-numeric part throws.
            monthView.setText(month != null ? months[Integer.parseInt(month) - 1] : "");

            TextView yearView = holder.year;
            String time = item.time;

            // Shows the first five characters of time, so 09:45:30 becomes 09:45; a time shorter
            // than five characters throws.
            yearView.setText(time != null ? time.substring(0, 5) : "");

            TextView name = holder.senderName;
            String sender = item.senderName;
            name.setText(sender == null ? "" : sender);

            TextView receiverName = holder.receiverName;
            String receiver = item.receiverName;
            receiverName.setText(receiver != null ? receiver : "");

            TextView amountView = holder.transferAmount;
            Double amount = item.amount;
            // With no matching currency, the amount is shown without a currency name.
            CurrencyAmount currency = CurrencyAmount.Lookup.fromId(item.currency);
            String currencyName = currency != null ? currency.name() : null;

            amountView.setText(AmountFormatKt.formatAmountWithCurrency(amount, currencyName));

            View repeatView = (CardView) holder.view.findViewById(R.id.actionRepeat);
            // Click listeners are set anew on every bind, replacing those left from the holder's
            // previous item.
            repeatView.setOnClickListener(new ItemClickRouter(this, 4, item));

            View receiptView = (CardView) holder.view.findViewById(R.id.receipt);
            receiptView.setOnClickListener(new ItemClickListener(this, 1, item));
        }
    }

    /**
     * Finds the row's text views once when the holder is made, so binding only sets text.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public final TextView day;
        public final TextView month;
        public final TextView year;
        public final TextView senderName;
        public final TextView receiverName;
        public final TextView transferAmount;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            this.day = (TextView) this.view.findViewById(R.id.day);
            this.month = (TextView) this.view.findViewById(R.id.month);
            this.year = (TextView) this.view.findViewById(R.id.year);
            this.senderName = (TextView) this.view.findViewById(R.id.senderName);
            this.receiverName = (TextView) this.view.findViewById(R.id.receiverName);
            this.transferAmount = (TextView) this.view.findViewById(R.id.transferAmount);
        }
    }
}
