/*
 * Base RecyclerView list adapter that leaves item diffing to the given DiffUtil callback.
 * Subclasses only bind an item and build a holder from an inflated view. The view type is inflated
 * directly as a layout resource, so subclasses must have getItemViewType return a layout id.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDiffAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {


    public BaseDiffAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        T item = getItem(position);
        // A new listener is set on every bind, replacing the one left by the item this recycled
        // view showed before.
        holder.itemView.setOnClickListener(new ViewClickListener(this, 0, item));
        bindItem(holder, item);
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(
                view,
                "from(parent.context).inf…(viewType, parent, false)"
        );
        return createViewHolder(view);
    }

    public abstract void bindItem(VH holder, T item);

    public abstract VH createViewHolder(View root);

    public interface Action<T> {

        void execute();
    }
}
