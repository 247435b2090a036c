/*
 * Shows CardDTO items as rows with a bank logo, the card's pan and its owner, and marks cards
 * whose status is not ACTIVE. On bind it sets the border width and the blocked icon from the
 * status, queues a Coil request that loads the logo into the row image, fills the texts and
 * attaches a ViewClickListener that carries the item. The constructor requires a non-null
 * CardClickListener and stores it in listener. Diffing compares whole cards by equality.
 */
package app.transfer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.ViewClickListener;

import ui.binding.ReceiverHistoryItemBinding;

import coil.ImageLoader;

import app.ext.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiHelper;

import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class CardListAdapter extends ListAdapter {

    public final CardClickListener listener;

    public CardListAdapter(CardClickListener listener) {
        // Identity and contents both use equals, so any field change counts as a different card.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldValue, Object newValue) {
                final CardDTO oldItem = (CardDTO) oldValue;
                final CardDTO newItem = (CardDTO) newValue;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldValue, Object newValue) {
                final CardDTO oldItem = (CardDTO) oldValue;
                final CardDTO newItem = (CardDTO) newValue;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        // A null listener is rejected with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // parent is cast to RecyclerView, so this adapter can create holders only inside a
        // RecyclerView.
        final ReceiverHistoryItemBinding binding = ReceiverHistoryItemBinding.inflate(inflater, (RecyclerView) parent);
        return new CardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CardViewHolder viewHolder = (CardViewHolder) holder;

        final CardDTO model = (CardDTO) getItem(position);

        // A null item, or any status other than exactly ACTIVE (null included), takes the else
        // branch.
        if (Intrinsics.areEqual(model != null ? model.status : null, "ACTIVE")) {
            // Both branches set the stroke and the icon, because a recycled row may still show the
            // other state from an earlier card.
            viewHolder.binding.logoCard.setStrokeWidth(0);
            final AppCompatImageView blockedIcon = viewHolder.binding.firstImageView;
            Intrinsics.checkNotNullExpressionValue(blockedIcon, "binding.imageCardIsBlock");
            ViewUtils.hide(blockedIcon);
        } else {
            viewHolder.binding.logoCard.setStrokeWidth(3);
            final AppCompatImageView blockedIcon = viewHolder.binding.firstImageView;
            Intrinsics.checkNotNullExpressionValue(blockedIcon, "binding.imageCardIsBlock");
            ViewUtils.show(blockedIcon);
        }

        final AppCompatImageView imageView = viewHolder.binding.secondImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageLogoCardReceiverHistory");

        /*         loads logo       */

        String imgUrl = model != null && model.additions != null
                ? model.additions.bank : null;

        final ImageLoader imageLoader = UiHelper.getImageLoader(imageView, "context");

        final Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
        // The logo address is additions.bank; when there is no item or no additions, the request
        // gets null data.
        builder.data(imgUrl);

        builder.target(imageView);
        // The request is queued and loads into imageView asynchronously, after this method
        // returns.
        imageLoader.enqueue(builder.build());

        // With no item both texts are set to null and show empty; the click listener set after
        // them gets the adapter, the constant 3 and the item, which may be null.
        viewHolder.binding.senderPanText.setText(model != null ? model.pan : null);
        viewHolder.binding.senderNameText.setText(model != null ? model.owner : null);

        /*           sets card click listener        */
        viewHolder.binding.rootLayout.setOnClickListener(new ViewClickListener(this, 3, model));
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final ReceiverHistoryItemBinding binding;

        public CardViewHolder(ReceiverHistoryItemBinding binding) {
            super(binding.cardView);
            this.binding = binding;
        }
    }
}
