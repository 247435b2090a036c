/*
 * Paged list of past transfer receivers, where each row shows a bank logo, the receiver's mask and
 * the owner. Pages come from the submitted PagedList. On bind a row loads its logo with Coil,
 * fills both texts and attaches an ItemClickListener that carries the item. refresh invalidates
 * the current data source so paging loads again. The constructor requires a non-null
 * ReceiverHistoryListener, and diffing compares whole items by equality.
 */
package app.transfer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ReceiverHistoryItemBinding;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.ui.navigation.ItemClickListener;

import app.ui.dialog.UiHelper;

import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryItem;

public final class ReceiverHistoryAdapter extends PagedListAdapter {

    public final ReceiverHistoryListener listener;

    public ReceiverHistoryAdapter(ReceiverHistoryListener listener) {
        // Identity and contents both use equals, so a receiver with any changed field is treated
        // as a new row.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldValue, Object newValue) {
                ReceiverHistoryItem oldItem = (ReceiverHistoryItem) oldValue;
                ReceiverHistoryItem newItem = (ReceiverHistoryItem) newValue;

                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");

                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldValue, Object newValue) {
                ReceiverHistoryItem oldItem = (ReceiverHistoryItem) oldValue;
                ReceiverHistoryItem newItem = (ReceiverHistoryItem) newValue;
                
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });

        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // parent is cast to RecyclerView, so holders can be created only inside a RecyclerView.
        final ReceiverHistoryItemBinding binding = ReceiverHistoryItemBinding.inflate(inflater, (RecyclerView) parent);
        return new ReceiverHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReceiverHistoryViewHolder viewHolder = (ReceiverHistoryViewHolder) holder;

        // With placeholders enabled, a paged adapter returns null for rows not loaded yet, so
        // every read below guards against null and such a row shows empty texts.
        final ReceiverHistoryItem model = (ReceiverHistoryItem) getItem(position);

        final AppCompatImageView imageView = viewHolder.binding.secondImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageLogoCardReceiverHistory");

        /*         loads logo       */

        final String imgUrl = model != null && model.additions != null ? model.additions.bank : null;

        final ImageLoader imageLoader = UiHelper.getImageLoader(imageView, "context");

        final Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
        // The logo address is additions.bank; it is null when the item or its additions are
        // missing.
        builder.data(imgUrl);

        builder.target(imageView);
        // Queued and loaded asynchronously, so a recycled row can briefly show the previous logo.
        imageLoader.enqueue(builder.build());

        viewHolder.binding.senderPanText.setText(model != null ? model.receiverMask : null);
        viewHolder.binding.senderNameText.setText(model != null ? model.receiverOwner : null);

        // The listener gets the adapter, the item (possibly null for a placeholder) and the
        // constant 2.
        viewHolder.binding.rootLayout.setOnClickListener(new ItemClickListener(this, model, 2));
    }

    public final class ReceiverHistoryViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final ReceiverHistoryItemBinding binding;

        public ReceiverHistoryViewHolder(ReceiverHistoryItemBinding binding) {
            super(binding.cardView);
            this.binding = binding;
        }
    }

    /** Loads the history again from its first page (after a receiver was added or removed). */
    public final void refresh() {
        // Before any list has been submitted, getCurrentList is null and refresh does nothing.
        if (getCurrentList() != null) {
            getCurrentList().getDataSource().invalidate();
        }
    }
}
