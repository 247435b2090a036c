/*
 * Binds card history items to rows of a RecyclerView list. ListAdapter holds the list and diffs
 * each new submission with the callback built in the constructor. onCreateViewHolder inflates one
 * row layout. onBindViewHolder fills that row from the item at the position: day and month from
 * transDate, a five-character time, the merchant name, the transaction type, and a signed,
 * coloured amount.
 */
package app.cards2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.money.AmountFormatKt;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.cards.model.CardHistoryItem;

public final class CardHistoryAdapter extends ListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CardHistoryViewHolder holder0 = (CardHistoryViewHolder)holder;

        CardHistoryItem model = (CardHistoryItem) getItem(i);

        // transDate is split on "-" and read as year-month-day, so part 2 is the day and part 1
        // the month number; a value with fewer than three parts throws IndexOutOfBoundsException.
        List<String> date = null;

        if (model != null && model.transDate != null) {
            date = kotlin.text.StringsKt.split(model.transDate, new String[]{"-"}, false, 0);
        }

        String d = date != null ? date.get(2) : "";


        String[] month = holder0.itemView.getResources().getStringArray(R.array.arr_month);
        String[] array = new String[1];

        String da = date != null ? date.get(1) : "0";
        // The month number is 1-based and arr_month is 0-based, so "03" parses to 3 and picks
        // index 2; a part that is not a number, or falls outside the array, throws.
        array[0] = date != null ? month[Integer.parseInt(da) -1] : "";

        String time = model != null ? model.transTime : null;
        if (time != null) {

            // Keeps hours and minutes, so "14:30:05" shows as "14:30"; a value shorter than five
            // characters throws StringIndexOutOfBoundsException.
            time = time.substring(0, 5);

        }


        ((TextView) holder0.itemView.findViewById(R.id.day)).setText(d);
        ((TextView) holder0.itemView.findViewById(R.id.month)).setText(array[0]);
        ((TextView) holder0.itemView.findViewById(R.id.time)).setText(time);
        ((TextView) holder0.itemView.findViewById(R.id.text_name)).setText(model != null ? model.merchantName : null);
        ((TextView) holder0.itemView.findViewById(R.id.transfer_way)).setText(model != null && model.transType != null ? String.valueOf(model.transType) : "");

        // The currency id is turned into a string and looked up; the matching entry's name goes to
        // the amount formatter, or null when no entry matches.
        String currencyAccount = CurrencyAmount.Lookup.fromId(String.valueOf(model != null ? model.currency : null)) != null ? CurrencyAmount.Lookup.fromId(String.valueOf(model != null ? model.currency : null)).name() : null;

        String formatted;

        int colorRes = R.color.colorGreen;

        // Credits, and the null-item case, show the plain amount in green, while debits get a
        // leading "-" and red; an item without an amount shows empty text in either colour.
        if (model == null || model.isCredit) {

            formatted = model != null && model.amount != null ? String.valueOf(AmountFormatKt.formatLongAmountWithCurrency(model.amount, currencyAccount)) : "";

            colorRes = R.color.colorGreen;
        } else {

            formatted = model != null && model.amount != null ? "-" + AmountFormatKt.formatLongAmountWithCurrency(model.amount, currencyAccount) : "";

            colorRes = R.color.colorRed;
        }

        ((TextView) holder0.itemView.findViewById(R.id.change)).setText(formatted);
        ((TextView) holder0.itemView.findViewById(R.id.change)).setTextColor(androidx.core.content.ContextCompat.getColor(holder0.itemView.getContext(), colorRes));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.recycler_list_history, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new CardHistoryViewHolder(v);
    }

    public CardHistoryAdapter() {
        // Both callbacks compare with equals, so an item counts as the same item only when all its
        // fields are equal, and an edited item is diffed as a removal plus an insertion.
        super(new DiffUtil.ItemCallback() {

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                CardHistoryItem oldItem = (CardHistoryItem) oldObject;
                CardHistoryItem newItem = (CardHistoryItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                CardHistoryItem oldItem = (CardHistoryItem) oldObject;
                CardHistoryItem newItem = (CardHistoryItem) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
    }



    public final class CardHistoryViewHolder extends RecyclerView.ViewHolder {
        public CardHistoryViewHolder(View itemView) {
            super(itemView);
            // This field hides RecyclerView.ViewHolder.itemView and is set to the same view, so
            // either name reaches the row.
            this.itemView = itemView;

        }

        public final android.view.View itemView;
    }
}
