/*
 * Generic RecyclerView list adapter that renders every item from one layout and leaves binding to
 * subclasses. The two Kotlin functions the caller supplies become the DiffUtil callback that
 * ListAdapter uses when setItems submits a new list. onCreateViewHolder inflates layoutId into an
 * ItemViewHolder. onBindViewHolder looks up the item at the holder's adapter position and hands
 * the row view and item to bindView.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    /**
     * Layout inflated for every row; viewType is ignored, so all rows share this layout.
     */
    public final int layoutId;

    public ItemListAdapter(int layoutId, Function2<? super T, ? super T, Boolean> areItemsTheSame, Function2<? super T, ? super T, Boolean> areContentsTheSame) {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public final boolean areItemsTheSame(T oldItem, T newItem) {
                return (Boolean) areItemsTheSame.invoke(oldItem, newItem);
            }

            @Override
            public final boolean areContentsTheSame(T oldItem, T newItem) {
                return (Boolean) areContentsTheSame.invoke(oldItem, newItem);
            }
        });

        // These checks can only come after super(); the callback calls neither function until a
        // list is diffed.
        Intrinsics.checkNotNullParameter(areItemsTheSame, "areItemsTheSame");
        Intrinsics.checkNotNullParameter(areContentsTheSame, "areContentsTheSame");
        this.layoutId = layoutId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(viewId, parent, false)");
        return new ItemViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemListAdapter<T>.ItemViewHolder itemViewHolder = (ItemListAdapter<T>.ItemViewHolder) holder;
        // Reads the item at the holder's current adapter position, not at the position argument.
        T value = getItem(itemViewHolder.getAdapterPosition());
        View itemView = itemViewHolder.itemView;
        itemViewHolder.getAdapterPosition();
        bindView(itemView, value);
    }

    /**
     * value arrives as the list item T.
     */
    public abstract void bindView(View item, T value);

    /** Shows [items] in place of the current list (diffed on a background thread). */
    public final void setItems(List<T> items) {
        submitList(items);
    }

    /**
     * Inner class, so each holder is created through an adapter instance, as onCreateViewHolder
     * does.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
