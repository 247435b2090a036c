/*
 * Shows confirmation rows, each a title, a value and an edit icon, in a RecyclerView fed through
 * ListAdapter submissions. onCreateViewHolder inflates one row layout and wraps its three child
 * views in a GroupBinding held by the view holder. onBindViewHolder copies the ConfirmationItem at
 * the position into those views and shows the edit icon only for editable items. Clicks on a
 * visible edit icon go through an OnClickDispatcher built with this adapter, which holds the
 * listener given at construction. ItemDiffCallback decides which rows changed between submissions.
 */
package uz.ziraat.mobile.ui.payments.confirmation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.ViewUtils;

import androidx.viewbinding.ViewBindings;

import model.ConfirmationItem;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.GroupBinding;
import ui.navigation.OnClickDispatcher;

import uz.ziraat.core.view.richtv.TextViewDrawable;
import uz.ziraat.mobile.R;

public final class PaymentConfirmationAdapter extends ListAdapter {

    /**
     * One shared callback instance serves every adapter, since it holds no state.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback();
    /**
     * Receives edit requests; the constructor accepts the screen, so that screen type implements
     * this interface.
     */
    public final ConfirmationListener listener;


    public interface ConfirmationListener {
        void onEditAmountClick();
    }

    public PaymentConfirmationAdapter(PaymentConfirmationScreen listener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_confirmation_item, parent, false);
        // missingId tracks which lookup failed: it starts at the edit icon and moves to input or
        // label as each earlier view is found, so the exception below names the first absent view
        // in the order edit icon, input, label.
        int missingId = R.id.editAmount;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.editAmount);
        if (appCompatImageView != null) {
            int inputId = R.id.input;
            TextViewDrawable textViewDrawable = (TextViewDrawable) ViewBindings.findChildViewById(view, R.id.input);
            if (textViewDrawable != null) {
                int labelId = R.id.label;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label);
                if (appCompatTextView != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root must be one.
                    GroupBinding groupBinding = new GroupBinding((ConstraintLayout) view, appCompatImageView, textViewDrawable, appCompatTextView, 3);
                    return new ConfirmationViewHolder(groupBinding);
                }
                missingId = labelId;
            } else {
                missingId = inputId;
            }
        }
        // Reached only when a child view is absent; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConfirmationViewHolder viewHolder = (ConfirmationViewHolder) holder;
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        ConfirmationItem confirmationItem = (ConfirmationItem) obj;
        // The title goes to titleText, the value to the TextViewDrawable held in secondView, and
        // firstView holds the edit icon.
        viewHolder.binding.titleText.setText(confirmationItem.title);
        ((TextViewDrawable) viewHolder.binding.secondView).setText(confirmationItem.value);
        // Editable rows show the edit icon and attach a click handler; other rows hide it, which
        // matters because holders are reused and may arrive still showing the icon from an earlier
        // editable row.
        if (confirmationItem.editable) {
            AppCompatImageView editAmount = (AppCompatImageView) viewHolder.binding.firstView;
            Intrinsics.checkNotNullExpressionValue(editAmount, "bind.editAmount");
            ViewUtils.show(editAmount);
            ((AppCompatImageView) viewHolder.binding.firstView).setOnClickListener(new OnClickDispatcher(24, PaymentConfirmationAdapter.this));
            return;
        }
        AppCompatImageView editAmount2 = (AppCompatImageView) viewHolder.binding.firstView;
        Intrinsics.checkNotNullExpressionValue(editAmount2, "bind.editAmount");
        ViewUtils.hide(editAmount2);
    }


    public final class ConfirmationViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final GroupBinding binding;


        public ConfirmationViewHolder(GroupBinding groupBinding) {
            // every binding variant uses its container as the item root
            super(groupBinding.index == 1 ? (ConstraintLayout) groupBinding.container : (ConstraintLayout) groupBinding.container);
            this.binding = groupBinding;

        }


    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {

        /**
         * Both checks use the item's equals, so any item not equal to its old version counts as a
         * different item and is removed and inserted rather than updated in place;
         * areContentsTheSame only runs on pairs already found equal, so it then returns true.
         */
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            ConfirmationItem confirmationItem = (ConfirmationItem) obj;
            ConfirmationItem confirmationItem2 = (ConfirmationItem) obj2;
            Intrinsics.checkNotNullParameter(confirmationItem, "oi");
            Intrinsics.checkNotNullParameter(confirmationItem2, "ni");
            return Intrinsics.areEqual(confirmationItem, confirmationItem2);
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            ConfirmationItem confirmationItem = (ConfirmationItem) obj;
            ConfirmationItem confirmationItem2 = (ConfirmationItem) obj2;
            Intrinsics.checkNotNullParameter(confirmationItem, "oi");
            Intrinsics.checkNotNullParameter(confirmationItem2, "ni");
            return Intrinsics.areEqual(confirmationItem, confirmationItem2);
        }
    }
}
