/*
 * Tells the list adapter's diffing how to match operation history items.
 */
package app.transactions.history;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem;

public final class DiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        OperationHistoryItem oldItem = (OperationHistoryItem) obj;
        OperationHistoryItem newItem = (OperationHistoryItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is full equality, so an item whose fields changed counts as removed and
        // re-added rather than updated.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        OperationHistoryItem oldItem = (OperationHistoryItem) obj;
        OperationHistoryItem newItem = (OperationHistoryItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil asks this only for pairs already judged the same item, and since those are
        // equal objects it returns true.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
