/*
 * Lists the payments of a loan schedule. Rows are inflated from recycler_list_installment_info.
 * Each new InstallmentViewHolder looks up its child views into an InstallmentInfoBinding and
 * attaches handlers to the top row and the expandable area. onBindViewHolder then fills that
 * binding from the item at the row's position, formatting the amount with the currency field. The
 * list is the one passed to the constructor, held by reference, so a caller that changes it must
 * notify the adapter itself.
 */
package ui.loan;

import util.Preconditions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ExpansionUpdateAction;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.money.AmountFormatKt;

import net.cachapa.expandablelayout.ExpandableLayout;

import listeners.ExpandClickAction;

import uz.ziraat.core.view.image.SquareImageViewH;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.loans.model.LoanScheduleItem;

import ui.binding.InstallmentInfoBinding;

import androidx.viewbinding.ViewBindings;

public final class LoanScheduleAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not copied: the adapter reads the caller's list on every count and every bind.
     */
    public final ArrayList<LoanScheduleItem> items;

    /** The chosen loan's currency (LoanInfoPage sets it), named after each amount as the schedule screen does. */
    public String currency;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public LoanScheduleAdapter(ArrayList<LoanScheduleItem> items) {
        this.items = items;
    }

    /**
     * The cast holds because onCreateViewHolder makes only InstallmentViewHolder, whatever the
     * viewType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstallmentViewHolder itemHolder = (InstallmentViewHolder) holder;
        // Each row shows its payment's name, date, amount and status.
        LoanScheduleItem item = items.get(position);
        itemHolder.binding.infoLoan.setText(item.name);
        itemHolder.binding.docType.setText(item.vDate);
        // currency is passed as it stands, so rows bound before it is set are formatted with a
        // null currency and stay that way until they are rebound.
        itemHolder.binding.debtAmount.setText(AmountFormatKt.formatLongAmountWithCurrency(item.amount, currency));
        itemHolder.binding.docTypeText.setText(item.status);
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = Preconditions.inflate(parent, R.layout.recycler_list_installment_info);
        return new InstallmentViewHolder(view);
    }

    /**
     * Holds the binding built once per row view; the handlers attached in the constructor receive
     * this holder.
     */
    public final class InstallmentViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final InstallmentInfoBinding binding;

        /**
         * Finds eleven child views in a fixed order and stops at the first one that is absent.
         * Only when all are present is the binding built and the handlers attached; otherwise the
         * constructor throws and names the missing id. For example, if the layout lacks doc_type,
         * the search ends with id1 set to R.id.doc_type, and the message is "Missing required view
         * with ID: " followed by that id's full resource name.
         */
        public InstallmentViewHolder(final View view) {
            super(view);
            View rootView = view;
            // id1 always holds the id of the view being looked up, for the error message below
            int id1 = R.id.actionToggle;
            View toggle = ViewBindings.findChildViewById(rootView, id1);
            SquareImageViewH actionToggle;
            TextView debtAmount;
            TextView docType;
            AppCompatTextView docTypeText;
            ExpandableLayout expandableLayout;
            AppCompatTextView infoLoan;
            LinearLayoutCompat layoutTop;
            ImageView line;
            AppCompatTextView total_sum;
            TextView total_balance;
            if (toggle != null) {
                actionToggle = (SquareImageViewH) toggle;
                id1 = R.id.debt_amount;
                View debt = ViewBindings.findChildViewById(rootView, id1);
                if (debt != null) {
                    debtAmount = (TextView) debt;
                    id1 = R.id.doc_type;
                    View doc = ViewBindings.findChildViewById(rootView, id1);
                    if (doc != null) {
                        docType = (TextView) doc;
                        id1 = R.id.doc_type_text;
                        View docText = ViewBindings.findChildViewById(rootView, id1);
                        if (docText != null) {
                            docTypeText = (AppCompatTextView) docText;
                            id1 = R.id.expandable_layout;
                            View exp = ViewBindings.findChildViewById(rootView, id1);
                            if (exp != null) {
                                expandableLayout = (ExpandableLayout) exp;
                                id1 = R.id.info_loan;
                                View info = ViewBindings.findChildViewById(rootView, id1);
                                if (info != null) {
                                    infoLoan = (AppCompatTextView) info;
                                    id1 = R.id.layoutTop;
                                    View layout = ViewBindings.findChildViewById(rootView, id1);
                                    if (layout != null) {
                                        layoutTop = (LinearLayoutCompat) layout;
                                        id1 = R.id.line;
                                        View ln = ViewBindings.findChildViewById(rootView, id1);
                                        if (ln != null) {
                                            line = (ImageView) ln;
                                            id1 = R.id.mfo_text;
                                            // mfo_text must be present for the constructor to
                                            // succeed, although the binding does not receive it.
                                            AppCompatTextView mfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id1);
                                            if (mfo != null) {
                                                id1 = R.id.total_balance;
                                                total_balance = (TextView) ViewBindings.findChildViewById(rootView, id1);
                                                if (total_balance != null) {
                                                    id1 = R.id.total_sum;
                                                    View sum = ViewBindings.findChildViewById(rootView, id1);
                                                    if (sum != null) {
                                                        total_sum = (AppCompatTextView) sum;
                                                        // The cast requires the row's root to be a
                                                        // LinearLayoutCompat; any other root throws
                                                        // ClassCastException here.
                                                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                        this.binding = new InstallmentInfoBinding(
                                                                actionToggle, debtAmount, docType, docTypeText, expandableLayout, infoLoan, layoutTop, line, total_balance, total_sum);
                                                        // The handlers are attached only after binding is
                                                        // assigned, so they are given a holder whose binding
                                                        // is already set.
                                                        layoutTop.setOnClickListener(new ExpandClickAction(14, this));
                                                        expandableLayout.setOnExpansionUpdateListener(new ExpansionUpdateAction(7, this));
                                                        // Returning here is the only path that skips the
                                                        // throw below.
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
            // id1 still holds the last id tried, which is the missing one; getResourceName turns
            // it into a readable name.
            String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id1));
            throw new NullPointerException(s);
        }
    }
}
