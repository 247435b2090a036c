package app.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply only bindView; every row inflates the same layoutId.
 */
public abstract class ItemListAdapter<T> extends ListAdapter {
    public final int layoutId;

    public ItemListAdapter(int layoutId, Function2<? super T, ? super T, Boolean> areItemsTheSame, Function2<? super T, ? super T, Boolean> areContentsTheSame) {
        // b delegates to areItemsTheSame and a to areContentsTheSame; swapping them changes which
        // comparator each check uses.
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public final boolean b(T oldItem, T newItem) {
                return (Boolean) areItemsTheSame.J(oldItem, newItem);
            }

            @Override
            public final boolean a(T oldItem, T newItem) {
                return (Boolean) areContentsTheSame.J(oldItem, newItem);
            }
        });

        Intrinsics.checkNotNullParameter(areItemsTheSame, "areItemsTheSame");
        Intrinsics.checkNotNullParameter(areContentsTheSame, "areContentsTheSame");
        this.layoutId = layoutId;
    }

    @Override
    public final RecyclerView.ViewHolder i(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(viewId, parent, false)");
        return new ItemViewHolder(inflate);
    }

    @Override
    public final void h(RecyclerView.ViewHolder holder, int position) {
        ItemListAdapter<T>.ItemViewHolder itemViewHolder = (ItemListAdapter<T>.ItemViewHolder) holder;
        // The item is fetched by the holder's own position, not by the position argument.
        Object value = n(itemViewHolder.e());
        View itemView = itemViewHolder.itemView;
        itemViewHolder.e();
        bindView(itemView, value);
    }

    /**
     * value arrives as Object, so implementations cast it to T themselves.
     */
    public abstract void bindView(View item, Object value);

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
