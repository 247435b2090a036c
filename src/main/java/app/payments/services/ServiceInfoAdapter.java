/*
 * Lists Messages entries as rows of a title and a value, with no click handling.
 * onCreateViewHolder inflates the row and looks up both text views by ID, and builds the binding
 * only when both are found. onBindViewHolder writes the title and the value, and formats the value
 * as an amount for one message key only. Diffing compares whole Messages by equality, so any
 * changed field counts as a new entry.
 */
package app.payments.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import ui.binding.LinearTwoTextBinding;

import app.money.AmountFormatKt;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.fields.model.response.Messages;

public final class ServiceInfoAdapter extends ListAdapter {
    public ServiceInfoAdapter() {
        super(DIFF_CALLBACK);
    }

    public static final ServiceInfoDiffCallback DIFF_CALLBACK = new ServiceInfoDiffCallback();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_info_service, parent, false);

        // id is reassigned before each lookup, so on failure it holds the ID of the first view not
        // found; for example, a missing title view reports the resource name of
        // text_title_service_info.
        int id = R.id.text_massage_service_info;
        AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (secondText != null) {
            id = R.id.text_title_service_info;
            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                // The message view is passed before the title view; onBindViewHolder later writes
                // the title to firstText and the value to secondText.
                final LinearTwoTextBinding binding = new LinearTwoTextBinding(
                        (LinearLayoutCompat) rootView, secondText, firstText);
                return new ServiceInfoViewHolder(binding);
            }
        }

        // Reached only when a lookup returned null; the exception names the view that is missing
        // from the inflated layout.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceInfoViewHolder serviceInfoViewHolder = (ServiceInfoViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Messages messages = (Messages) item;

        serviceInfoViewHolder.binding.firstText.setText(messages.title);

        // Only the entry with exactly this key has its value passed through formatStringAmount;
        // every other value is shown as received.
        String value = Intrinsics.areEqual(messages.key, "infoservice_007_SALDO")
                ? AmountFormatKt.formatStringAmount(messages.value)
                : messages.value;
        serviceInfoViewHolder.binding.secondText.setText(value);
    }

    public static final class ServiceInfoDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oi, Object ni) {
            Messages oldItem = (Messages) oi;
            Messages newItem = (Messages) ni;
            Intrinsics.checkNotNullParameter(oldItem, "oi");
            Intrinsics.checkNotNullParameter(newItem, "ni");
            // Identity and contents both use equals, so an edited message is removed and
            // re-inserted rather than rebound in place.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oi, Object ni) {
            Messages oldItem = (Messages) oi;
            Messages newItem = (Messages) ni;
            Intrinsics.checkNotNullParameter(oldItem, "oi");
            Intrinsics.checkNotNullParameter(newItem, "ni");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final class ServiceInfoViewHolder extends RecyclerView.ViewHolder {
        public final LinearTwoTextBinding binding;

        public ServiceInfoViewHolder(LinearTwoTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
