/*
 * Rows change only through submitted lists, which ListAdapter diffs in the background. Each bind
 * sets the row text from the type's text id and attaches a fresh ItemClickListener of kind 1 that
 * carries this adapter and the item.
 */
package app.deposit.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.deposits.OnTransferTypeListener;
import app.ui.navigation.ItemClickListener;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.BriveLixTransferType;

/**
 * Lists the deposit's transfer types (interest, principal, close and all), one text row each; a tap
 * hands the type to the listener.
 */
public final class TransferTypeAdapter extends ListAdapter<BriveLixTransferType, TransferTypeAdapter.TransferTypeViewHolder> {
    public final OnTransferTypeListener listener;

    public TransferTypeAdapter(OnTransferTypeListener listener) {
        // Both callbacks compare references, so a row is kept only for the very same instance. An
        // equal but distinct object counts as a removed row plus an inserted one.
        super(new DiffUtil.ItemCallback<BriveLixTransferType>() {
            @Override
            public boolean areItemsTheSame(@NonNull BriveLixTransferType oldItem, @NonNull BriveLixTransferType newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull BriveLixTransferType oldItem, @NonNull BriveLixTransferType newItem) {
                return oldItem == newItem;
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public TransferTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_munis, parent, false);
        return new TransferTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransferTypeViewHolder holder, int position) {
        // getItem reads the entry from the current list. The cast that follows requires
        // item_list_munis to have a TextView at its root, or binding fails.
        BriveLixTransferType item = getItem(position);
        ((TextView) holder.itemView).setText(item.getTextId());
        // A new listener on every bind, so a recycled row reports the item it shows now, not the
        // one it showed before.
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, 1));
    }

    public static final class TransferTypeViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;

        public TransferTypeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
