/*
 * Shows a list of Values items as single text rows and reports taps through the callback given at
 * construction. Each row's text view shows the item's title. On bind, a MunisItemClickListener
 * captures the adapter, the item and the bind-time position, and on a tap it invokes onItemClick
 * with them. List diffing compares whole items by equality.
 */
package app.payments.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.TextPairBinding2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.services.model.response.Values;

public final class MunisAdapter extends ListAdapter {

    /**
     * Called with the tapped item and the position it had when its row was bound.
     */
    public final Function2<Values, Integer, Unit> onItemClick;

    public MunisAdapter(Function2<? super Values, ? super Integer, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = (Function2<Values, Integer, Unit>) onItemClick;
    }

    /**
     * Shared by all instances; it is set up during class initialization, before any constructor
     * passes it to super.
     */
    public static final MunisDiffCallback DIFF_CALLBACK = new MunisDiffCallback();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_munis, parent, false);
        // The layout's root must itself be the text view; a null inflation result throws with the
        // name rootView.
        if (rootView == null) throw new NullPointerException("rootView");

        AppCompatTextView textView = (AppCompatTextView) rootView;
        // The same text view is passed for both arguments of the binding.
        final TextPairBinding2 binding = new TextPairBinding2(textView, textView);
        return new MunisViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MunisViewHolder viewHolder = (MunisViewHolder) holder;

        Values item = (Values) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Values model = (Values) item;

        viewHolder.binding.valueText.setText(model.title);
        // Each bind sets a new listener that replaces the old one on a recycled row, so a tap
        // always reports the item most recently bound there.
        viewHolder.binding.valueText.setOnClickListener(new MunisItemClickListener(this, model, position));
    }

    public final class MunisViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding2 binding;

        public MunisViewHolder(TextPairBinding2 binding) {
            super(binding.titleText);
            this.binding = binding;
        }
    }

    public static final class MunisDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oi, Object ni) {
            Values oldItem = (Values) oi;
            Values newItem = (Values) ni;
            Intrinsics.checkNotNullParameter(oldItem, "oi");
            Intrinsics.checkNotNullParameter(newItem, "ni");
            // Identity and contents both use equals, so an item with any changed field is treated
            // as removed and re-inserted rather than updated in place.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oi, Object ni) {
            Values oldItem = (Values) oi;
            Values newItem = (Values) ni;
            Intrinsics.checkNotNullParameter(oldItem, "oi");
            Intrinsics.checkNotNullParameter(newItem, "ni");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
