/*
 * Shows a list of Result<AssetItem> entries in a RecyclerView as loading, error or asset rows.
 * getItemViewType turns each entry's Result kind into a layout id. onCreateViewHolder inflates
 * that id and picks the matching holder, and onBindViewHolder fills the holder from the same
 * entry. An asset row shows a title, a total balance and a coloured badge counting its children,
 * and it rebuilds an expandable list of one row per child on every bind. The masked flag swaps
 * every amount for asterisks and a currency name.
 */
package assetlist;

import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import asset.AssetChildItem;
import asset.AssetItem;
import asset.ConvertRes;

import app.account.details.AccountDetails;
import app.listeners.ExpansionListener;
import app.money.AmountFormatKt;
import app.observers.ScreenClickListener;
import app.textstyle.TextStyleHelper;
import app.ui.ClickDispatcher;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import net.cachapa.expandablelayout.ExpandableLayout;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.asset.page.item.ExpandableItem;

import util.LogBuilder;
import util.Preconditions;

public final class AssetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only for the currency label, the name() of getAmount(), which is shown beside each
     * total balance.
     */
    public final AccountDetails assetProvider;
    /**
     * Holds one entry per row. The kind of Result at a position decides its layout, and any other
     * kind makes getItemViewType throw.
     */
    public final ArrayList<Result<AssetItem>> items = new ArrayList<>();
    /**
     * Read only while binding, so a change reaches rows already on screen only once they are bound
     * again.
     */
    public boolean masked;

    /**
     * The whole item view is cast, so the root of item_error must be an AppCompatTextView.
     */
    public final class ErrorViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView errorText;

        public ErrorViewHolder(View view) {
            super(view);
            this.errorText = (AppCompatTextView) view;
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View actionToggle;
        public final View chartLayout;
        public final ExpandableItem expandableItem;
        public final ExpandableLayout expandableLayout;
        public final AppCompatTextView positionText;
        public final AppCompatTextView subtitleText;
        public final AppCompatTextView titleText;

        /**
         * Each view is looked up once here. A missing id makes checkNotNullExpressionValue throw,
         * and a view of another class fails its cast.
         */
        public ItemViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.text1);
            Intrinsics.checkNotNullExpressionValue(findViewById, "containerView.findViewById(R.id.text1)");
            this.titleText = (AppCompatTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.text2);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "containerView.findViewById(R.id.text2)");
            this.subtitleText = (AppCompatTextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.actionToggle);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "containerView.findViewById(R.id.actionToggle)");
            this.actionToggle = findViewById3;
            View findViewById4 = view.findViewById(R.id.linerLayoutGraf);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "containerView.findViewById(R.id.linerLayoutGraf)");
            this.chartLayout = findViewById4;
            View findViewById5 = view.findViewById(R.id.positionText);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "containerView.findViewById(R.id.positionText)");
            this.positionText = (AppCompatTextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.expandableItem);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "containerView.findViewById(R.id.expandableItem)");
            this.expandableItem = (ExpandableItem) findViewById6;
            View findViewById7 = view.findViewById(R.id.expandable_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "containerView.findViewById(R.id.expandable_layout)");
            this.expandableLayout = (ExpandableLayout) findViewById7;
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public AssetListAdapter(AccountDetails accountDetailsVM) {
        this.assetProvider = accountDetailsVM;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the layout resource id itself, which onCreateViewHolder inflates
        // directly.
        int layoutId;
        // getOrNull gives null for a position outside items, which matches no branch and reaches
        // the throw. Loading is matched by equality with its single INSTANCE, and the other kinds
        // by type.
        Result result = (Result) CollectionsKt.getOrNull(this.items, position);
        if (Intrinsics.areEqual(result, Result.Loading.INSTANCE)) {
            layoutId = R.layout.item_loading;
        } else if (result instanceof Result.Success) {
            layoutId = R.layout.recycler_list_item;
        } else if (result instanceof Result.Error) {
            layoutId = R.layout.item_error;
        } else {
            throw new IllegalArgumentException("not found");
        }
        return layoutId;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Result result = (Result) CollectionsKt.getOrNull(this.items, position);
        // An out-of-range position leaves the holder untouched instead of throwing.
        if (result == null) {
            return;
        }
        if ((viewHolder instanceof ItemViewHolder) && (result instanceof Result.Success)) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            AssetItem model = (AssetItem) ((Result.Success) result).data;
            // isEmpty() ^ true is a negation, so the toggle is View.VISIBLE (0) for an asset with
            // children and View.GONE (8) for one without.
            holder.actionToggle.setVisibility(model.childItems.isEmpty() ^ true ? 0 : 8);
            holder.actionToggle.setOnClickListener(new ClickDispatcher(20, holder));
            holder.expandableLayout.setOnExpansionUpdateListener(new ExpansionListener(10, holder));
            holder.titleText.setText(model.titleRes.currency);
            String accountCurrency = this.assetProvider.getAmount().name();
            // When masked, the subtitle is "**** " joined to the currency label. Otherwise a
            // non-null allBalance is formatted with that label, and a null one sets the text to
            // null.
            holder.subtitleText.setText(this.masked ? LogBuilder.concat("**** ", accountCurrency) : model.allBalance != null ? AmountFormatKt.formatAmountWithCurrency(model.allBalance, accountCurrency) : null);
            ExpandableItem view = holder.expandableItem;
            Iterable<AssetChildItem> list = model.childItems;
            boolean hideAmounts = this.masked;
            Intrinsics.checkNotNullParameter(list, "list");
            // Holders are recycled, so the child rows from an earlier bind must be removed first;
            // otherwise each bind would append a further set below them.
            view.removeAllViews();
            Iterable<AssetChildItem> allChildren = list;
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(allChildren, 10));
            // Builds one horizontal row per child, in list order: a tinted square, the currency
            // title, then the amount.
            for (AssetChildItem model1 : allChildren) {
                ConvertRes assetItem = model1.convertItem;
                LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(view.getContext());
                // Orientation 0 is HORIZONTAL. Padding runs left, top, right, bottom, so rows are
                // inset dp(16) on the left and dp(4) on the other sides.
                linearLayoutCompat.setOrientation(0);
                linearLayoutCompat.setPadding(Preconditions.dp(16), Preconditions.dp(4), Preconditions.dp(4), Preconditions.dp(4));
                AppCompatTextView linerLayoutView = new AppCompatTextView(linearLayoutCompat.getContext(), (AttributeSet) null);
                TextStyleHelper.applyCaptionStyle(linerLayoutView);
                linerLayoutView.setLayoutParams(new LinearLayoutCompat.LayoutParams(Preconditions.dp(24), Preconditions.dp(24)));
                // Gravity 17 is CENTER. The square never gets text and shows only the child's
                // colorCounter through its tinted background.
                linerLayoutView.setGravity(17);
                linerLayoutView.setBackgroundResource(R.drawable.bg_corner_4dp);
                linerLayoutView.setBackgroundTintList(ColorStateList.valueOf(model1.colorCounter));
                linearLayoutCompat.addView(linerLayoutView);
                AppCompatTextView titleName = new AppCompatTextView(linearLayoutCompat.getContext(), (AttributeSet) null);
                TextStyleHelper.applyCaptionStyle(titleName);
                // A child with no convertItem gets a null title and, when not masked, a null
                // amount.
                titleName.setText(assetItem != null ? assetItem.currency : null);
                // 8388627 is START | CENTER_VERTICAL, which keeps the title at the row's start.
                titleName.setGravity(8388627);
                linearLayoutCompat.addView(titleName);
                AppCompatTextView appCompatTextView = new AppCompatTextView(linearLayoutCompat.getContext(), (AttributeSet) null);
                TextStyleHelper.applyCaptionStyle(appCompatTextView);
                String amountText;
                // Masking keeps only the currency name after "**** "; otherwise balance is
                // formatted with currencyName.
                if (!hideAmounts) {
                    amountText = assetItem != null ? AmountFormatKt.formatAmountWithCurrency(Double.valueOf(assetItem.balance), assetItem.currencyName) : null;
                } else {
                    amountText = LogBuilder.builder("**** ").append(assetItem != null ? assetItem.currencyName : null).toString();
                }
                appCompatTextView.setText(amountText);
                // 8388629 is END | CENTER_VERTICAL.
                appCompatTextView.setGravity(8388629);
                linearLayoutCompat.addView(appCompatTextView);
                view.addView(linearLayoutCompat);
                destination.add(linearLayoutCompat);
            }
            // The badge counts children, so three children give "3", tinted with the asset's
            // colorCounter.
            holder.positionText.setText(String.valueOf(model.childItems.size()));
            holder.positionText.setBackgroundTintList(ColorStateList.valueOf(model.colorCounter));
            holder.chartLayout.setOnClickListener(new ScreenClickListener(16, holder));
            return;
        }
        if ((viewHolder instanceof ErrorViewHolder) && (result instanceof Result.Error)) {
            Result.Error error = (Result.Error) result;
            ((ErrorViewHolder) viewHolder).errorText.setText(((ErrorViewHolder) viewHolder).itemView.getContext().getString(R.string.error_with_server));
            return;
        }
        // Loading holders, and any holder whose kind differs from its entry, end here with nothing
        // bound.
        boolean isLoadingHolder = viewHolder instanceof LoadingViewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is a layout id from getItemViewType, so it is inflated as is and then compared
        // to pick the holder class.
        View inflate = Preconditions.inflate(parent, viewType);
        if (viewType == R.layout.recycler_list_item) {
            return new ItemViewHolder(inflate);
        }
        if (viewType == R.layout.item_error) {
            return new ErrorViewHolder(inflate);
        }
        if (viewType == R.layout.item_loading) {
            return new LoadingViewHolder(inflate);
        }
        throw new IllegalArgumentException(viewType + " not found");
    }
}
