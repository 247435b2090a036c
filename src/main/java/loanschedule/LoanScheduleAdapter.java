/*
 * RecyclerView adapter that shows loan schedule rows from a list of LoanScheduleAdapterData.
 * onCreateViewHolder creates a row view from the recycler_list_loan_schedule layout. The
 * ViewHolder constructor checks that every required child view exists, builds a
 * LoanScheduleItemBinding, and attaches a click dispatcher to the top layout and an expansion
 * dispatcher to the expandable section. onBindViewHolder collapses the row and copies the item's
 * five strings into the bound text views.
 */
package loanschedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.ui.ClickDispatcher;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import net.cachapa.expandablelayout.ExpandableLayout;

import uz.ziraat.core.view.image.SquareImageViewH;
import uz.ziraat.mobile.R;

import ui.binding.LoanScheduleItemBinding;

import util.Preconditions;

import listeners.ExpansionUpdateDispatcher;

import java.util.ArrayList;

public final class LoanScheduleAdapter extends RecyclerView.Adapter<LoanScheduleAdapter.ViewHolder> {

    /**
     * The list passed to the constructor is stored as given, so getItemCount and binding always
     * read its current contents.
     */
    public final ArrayList<LoanScheduleAdapterData> items;

    public LoanScheduleAdapter(ArrayList<LoanScheduleAdapterData> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kotlin null check on the parent; a null parent throws before any inflation.
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = Preconditions.inflate(parent, R.layout.recycler_list_loan_schedule);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolder viewholder = holder;

        // Collapses without animation on every bind, because holders are reused and a row left
        // expanded would otherwise stay open over new data.
        viewholder.binding.expandableLayout.setExpanded(false, false);
        // Uses the holder's adapter position, not the position argument. getOrNull returns null
        // for out-of-range values such as -1, and then the texts keep whatever the reused holder
        // showed before.
        LoanScheduleAdapterData item = (LoanScheduleAdapterData) CollectionsKt.getOrNull(
                items,
                viewholder.getAdapterPosition()
        );
        if (item != null) {
            LoanScheduleItemBinding binding = viewholder.binding;
            // The item's data field holds the date text shown in dateText.
            binding.dateText.setText(item.data);
            binding.loanAmountText.setText(item.loanAmount);
            binding.accruedInterestText.setText(item.accruedInterest);
            binding.mainDebtText.setText(item.mainDebt);
            binding.totalAmountText.setText(item.totalAmount);

        }
    }

    /**
     * Inner, not static, so each holder belongs to an adapter instance.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int ZERO = 0;
        public final LoanScheduleItemBinding binding;

        /**
         * The binding is created only when all thirteen looked-up child views are present.
         * Otherwise the constructor throws, so a holder never exists with a null binding.
         */
        public ViewHolder(View view){
            super(view);

            // Each required child view is looked up in turn; the id of the first missing one is reported.
            int id = R.id.actionToggle;
            SquareImageViewH actionToggle = (SquareImageViewH) ViewBindings.findChildViewById(view, R.id.actionToggle);
            if (actionToggle != null) {
                id = R.id.amountInput;
                AppCompatTextView amountInput = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amountInput);
                if (amountInput != null) {
                    id = R.id.date;
                    AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.date);
                    if (date != null) {
                        id = R.id.debt_amount;
                        TextView debtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.debt_amount);
                        if (debtAmount != null) {
                            id = R.id.doc_type;
                            TextView docType = (TextView) ViewBindings.findChildViewById(view, R.id.doc_type);
                            if (docType != null) {
                                id = R.id.doc_type_text;
                                // doc_type_text, installmentTable2, line, mfo_text and total_sum
                                // are only checked for presence; they are not passed to the
                                // binding.
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.doc_type_text) != null) {
                                    id = R.id.expandable_layout;
                                    ExpandableLayout expandableLayout =
                                            (ExpandableLayout) ViewBindings.findChildViewById(view, R.id.expandable_layout);
                                    if (expandableLayout != null) {
                                        // The row's root view must be a CardView, or this cast
                                        // throws ClassCastException.
                                        CardView cardView = (CardView) view;
                                        id = R.id.installmentTable2;
                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.installmentTable2) != null) {
                                            id = R.id.layoutTop;
                                            LinearLayoutCompat layoutTop =
                                                    (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutTop);
                                            if (layoutTop != null) {
                                                id = R.id.line;
                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.line) != null) {
                                                    id = R.id.mfo_text;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.mfo_text) != null) {
                                                        id = R.id.total_balance;
                                                        TextView totalBalance =
                                                                (TextView) ViewBindings.findChildViewById(view, R.id.total_balance);
                                                        if (totalBalance != null) {
                                                            id = R.id.total_sum;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.total_sum)
                                                                    != null) {
                                                                // The binding receives eight of the thirteen views,
                                                                // in this argument order.
                                                                binding = new LoanScheduleItemBinding(debtAmount,
                                                                        docType, totalBalance, amountInput, date,
                                                                        layoutTop, expandableLayout, actionToggle);
                                                                // Top-row clicks and expansion updates are each
                                                                // handed to a dispatcher that receives this holder.
                                                                layoutTop.setOnClickListener(
                                                                        new ClickDispatcher(6, this));
                                                                expandableLayout.setOnExpansionUpdateListener(
                                                                        new ExpansionUpdateDispatcher(8, this));
                                                                // Returns on success, so the error path below only
                                                                // runs when a lookup failed.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the last id assigned before the failed lookup. For example, if date
            // is missing, id is R.id.date and the message names that resource.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
