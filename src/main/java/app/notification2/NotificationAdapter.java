/*
 * Paged RecyclerView adapter that shows notification rows inflated from item_notification. Binding
 * splits the item's date on dashes to fill the day and month-name views, trims the time to five
 * characters and sets the title and short text. It also attaches a fresh click listener per row.
 * NotificationDiffCallback decides how rows are matched when pages change.
 */
package app.notification2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listeners.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.notification.NotificationScreen;
import uz.ziraat.mobile.ui.notification.model.NotificationItem;

public final class NotificationAdapter extends PagedListAdapter {
    /**
     * Holds the NotificationScreen passed to the constructor, which therefore implements
     * OnItemClickListener.
     */
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;
        public final View itemView;

        public NotificationViewHolder(View view) {
            super(view);
            this.itemView = view;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        // getItem can return null for a paged placeholder. In that case nothing is bound and the
        // row keeps whatever views it had.
        NotificationItem notificationItem = (NotificationItem) getItem(i);
        if (notificationItem != null) {
            List list = null;
            String date = notificationItem.date;
            if (date != null) {
                // A non-null date needs at least three dash-separated parts: the third is shown as
                // the day, and the second is a 1-based month number.
                list = kotlin.text.StringsKt.split(date, new String[]{"-"}, false, 0);
            }
            TextView textView = (TextView) notificationViewHolder.itemView.findViewById(R.id.textTimeNotification);
            String timeText = "";
            // With no date, the day text is empty.
            String day = list != null ? (String) list.get(2) : null;
            if (day == null) {
                day = "";
            }
            textView.setText(day);
            TextView textView2 = (TextView) notificationViewHolder.itemView.findViewById(R.id.textMonthNotification);
            String[] stringArray = notificationViewHolder.itemView.getResources().getStringArray(R.array.arr_month);
            Intrinsics.checkNotNullExpressionValue(stringArray, "view.resources.getStringArray(R.array.arr_month)");
            String month = list != null ? (String) list.get(1) : null;
            if (month == null) {
                month = "0";
            }
            // A month part of "05" parses to 5 and selects arr_month[4], the fifth entry. With no
            // date, the view shows an empty string and the "0" fallback is never parsed.
            textView2.setText(list != null ? stringArray[Integer.parseInt(month) - 1] : "");
            TextView textView3 = (TextView) notificationViewHolder.itemView.findViewById(R.id.textDateNotification);
            String time = notificationItem.time;
            if (time != null) {
                // Keeps the first five characters, for example 14:30 from 14:30:00. A non-null
                // time must be at least five characters long, and a null time leaves the text
                // empty.
                timeText = time.substring(0, 5);
                Intrinsics.checkNotNullExpressionValue(timeText, "this as java.lang.String…ing(startIndex, endIndex)");
            }
            textView3.setText(timeText);
            ((TextView) notificationViewHolder.itemView.findViewById(R.id.textNameNotification)).setText(notificationItem.title);
            ((TextView) notificationViewHolder.itemView.findViewById(R.id.textTitleNotification)).setText(notificationItem.shortText);
            // Set on every bind so a recycled view acts on the item it now shows rather than an
            // earlier one.
            notificationViewHolder.itemView.setOnClickListener(new ItemClickListener(notificationItem, 3, this));
        }
    }

    public NotificationAdapter(NotificationScreen notificationScreen) {
        // The diff callback is how the paged adapter tells moved, changed and unchanged rows
        // apart.
        super(new NotificationDiffCallback());
        Intrinsics.checkNotNullParameter(notificationScreen, "listenerOpen");
        this.listener = notificationScreen;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the view itself; the parent is only used
        // to build layout params.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_notification, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new NotificationViewHolder(inflate);
    }
}
