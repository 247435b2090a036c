/*
 * Shows a list of AccountDTO rows in a RecyclerView and diffs list updates through
 * AccountDiffCallback. onCreateViewHolder inflates recycler_list_account_two, checks that each
 * expected child view exists, and wraps the ones it uses in an AccountItemBinding.
 * onBindViewHolder then hands the item at that position to AccountViewHolder.bind. bind resolves
 * the account's currency id through CurrencyAmount.Lookup, picks a currency icon, writes the
 * number, balance and saldo text, and sets a click handler built from this adapter and the
 * account. The listener given at construction is kept in a public field and is not called here.
 */
package in;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ImageRequests;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.CardsWithAccountDialog;

import ui.binding.AccountItemBinding;
import ui.handlers.ClickDispatcherA;
import androidx.viewbinding.ViewBindings;
import imaging.DimensionUtils;
import app.money.AmountFormatKt;
import requests.LoadRequest;

public final class AccountAdapter extends ListAdapter<AccountDTO, RecyclerView.ViewHolder> {

    /**
     * Set once in the constructor. No method in this class calls it; it is only exposed for other
     * code.
     */
    public final OnAccountClickListener listener;

    public interface OnAccountClickListener {
        void onAccountClick(AccountDTO account);
    }

    /**
     * Static, so it exists at class load and can be passed to super() in the constructor, which
     * runs before any instance field is assigned.
     */
    public static final AccountDiffCallback DIFF_CALLBACK = new AccountDiffCallback();

    /**
     * The dialog is stored as the OnAccountClickListener, so CardsWithAccountDialog must implement
     * that interface for this assignment to compile.
     */
    public AccountAdapter(CardsWithAccountDialog listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself. Passing parent
        // still lets the layout's own layout params be resolved against it.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_list_account_two, parent, false);

        // id is assigned inside each lookup so that, if a view is absent, the exception message
        // names that exact resource through getResourceName.
        int id;
        AppCompatTextView accountNumber = (AppCompatTextView)
                ViewBindings.findChildViewById(root, (id = R.id.account_number));
        if (accountNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        AppCompatTextView amountNumber = (AppCompatTextView)
                ViewBindings.findChildViewById(root, (id = R.id.amount_number));
        if (amountNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        AppCompatTextView availableAmount = (AppCompatTextView)
                ViewBindings.findChildViewById(root, (id = R.id.available_amount));
        if (availableAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // available_text, balance_text, cardViewCustomCard, number_text and open_arrow are checked
        // but not kept. The layout must contain them even though the binding holds no reference to
        // them.
        if ((AppCompatTextView) ViewBindings.findChildViewById(root, (id = R.id.available_text)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        AppCompatTextView balanceAmount = (AppCompatTextView)
                ViewBindings.findChildViewById(root, (id = R.id.balance));
        if (balanceAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        if ((AppCompatTextView) ViewBindings.findChildViewById(root, (id = R.id.balance_text)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        if ((CardView) ViewBindings.findChildViewById(root, (id = R.id.cardViewCustomCard)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        AppCompatImageView currencyIcon = (AppCompatImageView)
                ViewBindings.findChildViewById(root, (id = R.id.currencyIcon));
        if (currencyIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        if ((AppCompatTextView) ViewBindings.findChildViewById(root, (id = R.id.number_text)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        if ((AppCompatImageView) ViewBindings.findChildViewById(root, (id = R.id.open_arrow)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // Casting root to CardView assumes the layout's root element is a CardView; otherwise this
        // throws ClassCastException when the holder is created.
        AccountItemBinding binding =
                new AccountItemBinding(
                        (CardView) root,
                        accountNumber,
                        amountNumber,
                        availableAmount,
                        balanceAmount,
                        currencyIcon
                );

        // Every viewType gets the same holder type, which is what lets onBindViewHolder cast
        // without checking.
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // getItem reads from the list last submitted to the ListAdapter; the null check throws if
        // that list holds a null entry at this position.
        AccountDTO account = getItem(position);
        Intrinsics.checkNotNullExpressionValue(account, "getItem(position)");
        AccountViewHolder vh = (AccountViewHolder) holder;
        vh.bind(account);
    }

    /* ---------------- ViewHolder ---------------- */

    public final class AccountViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemBinding binding;

        public static final int DEFAULT_VIEW_TYPE = 0;

        public AccountViewHolder(AccountItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * Runs on fresh and recycled holders alike, so every view it touches is overwritten on
         * each call rather than relying on what a previous account left.
         */
        private void bind(AccountDTO account) {

            binding.customerName.setText(account.customerName);

            // Currency icon: case labels are the enum ordinal plus one, -1 when the currency is unknown
            AppCompatImageView icon = binding.currencyIcon;
            // The null check below keeps ordinal() from being called when fromId does not
            // recognise the id.
            CurrencyAmount currencyAmount = CurrencyAmount.Lookup.fromId(account.currency);
            int iconCase;
            if (currencyAmount != null) {
                iconCase = currencyAmount.ordinal() + 1;
            } else {
                iconCase = -1;
            }

            // For example, ordinal 1 gives case 2 and loads ic_uzs. Case 1 (ordinal 0), case 7
            // (ordinal 6) and -1 start no load and clear the icon, so a recycled row shows no
            // earlier drawable.
            switch (iconCase) {
                case 2:
                    // Each icon case builds its own request against the loader from
                    // DimensionUtils, uses the drawable resource id as the request data and
                    // enqueues it into the icon view.
                    ImageLoader imageLoader = DimensionUtils.getImageLoader(icon.getContext());
                    LoadRequest.Builder builder = new LoadRequest.Builder(icon.getContext());
                    builder.data = R.drawable.ic_uzs;
                    ImageRequests.enqueueInto(builder, icon, imageLoader);
                    break;
                case 3:
                    ImageLoader imageLoader1 = DimensionUtils.getImageLoader(icon.getContext());
                    LoadRequest.Builder builder1 = new LoadRequest.Builder(icon.getContext());
                    builder1.data = R.drawable.ic_dollar;
                    ImageRequests.enqueueInto(builder1, icon, imageLoader1);
                    break;
                case 4:
                    ImageLoader imageLoader2 = DimensionUtils.getImageLoader(icon.getContext());
                    LoadRequest.Builder builder2 = new LoadRequest.Builder(icon.getContext());
                    builder2.data = R.drawable.ic_euro;
                    ImageRequests.enqueueInto(builder2, icon, imageLoader2);
                    break;
                case 5:
                    ImageLoader imageLoader3 = DimensionUtils.getImageLoader(icon.getContext());
                    LoadRequest.Builder builder3 = new LoadRequest.Builder(icon.getContext());
                    builder3.data = R.drawable.ic_yena;
                    ImageRequests.enqueueInto(builder3, icon, imageLoader3);
                    break;
                case 6:
                    ImageLoader imageLoader4 = DimensionUtils.getImageLoader(icon.getContext());
                    LoadRequest.Builder builder4 = new LoadRequest.Builder(icon.getContext());
                    builder4.data = R.drawable.ic_rouble;
                    ImageRequests.enqueueInto(builder4, icon, imageLoader4);
                    break;
                case 8:
                    ImageLoader imageLoader5 = DimensionUtils.getImageLoader(icon.getContext());
                    LoadRequest.Builder builder5 = new LoadRequest.Builder(icon.getContext());
                    builder5.data = R.drawable.ic_pound_sterling;
                    ImageRequests.enqueueInto(builder5, icon, imageLoader5);
                    break;
                default:
                    icon.setImageDrawable(null);
                    break;
            }

            binding.number.setText(account.number);

            // The currency is looked up again here. For an unknown id, null is passed as the
            // currency argument instead of calling name() on null.
            binding.balance.setText(AmountFormatKt.formatAmountWithCurrency(
                    Double.valueOf(account.balance),
                    CurrencyAmount.Lookup.fromId(account.currency) != null ? CurrencyAmount.Lookup.fromId(account.currency).name() : null
            ));

            // saldo is formatted the same way as balance, with the same currency name, into its
            // own view.
            binding.saldo.setText(AmountFormatKt.formatAmountWithCurrency(
                    Double.valueOf(account.saldo),
                    CurrencyAmount.Lookup.fromId(account.currency) != null ? CurrencyAmount.Lookup.fromId(account.currency).name() : null
            ));

            // A fresh ClickDispatcherA is set on every bind, carrying this adapter, the constant 6
            // and the current account, so a recycled row never keeps the previous account's
            // handler.
            binding.root.setOnClickListener(
                    new ClickDispatcherA(AccountAdapter.this /* instance */, 6, account /* data */)
            );
        }
    }

    /* ---------------- DiffUtil ---------------- */

    public static final class AccountDiffCallback extends DiffUtil.ItemCallback<AccountDTO> {
        @Override
        public boolean areItemsTheSame(AccountDTO oi, AccountDTO ni) {
            Intrinsics.checkNotNullParameter(oi, "oi");
            Intrinsics.checkNotNullParameter(ni, "ni");
            // Intrinsics.areEqual is null-safe and otherwise defers to AccountDTO.equals. Because
            // item identity is full equality, an account whose balance changes counts as a
            // different item, and DiffUtil reports a removal and an insertion rather than a
            // change.
            return Intrinsics.areEqual(oi, ni);
        }

        @Override
        public boolean areContentsTheSame(AccountDTO oi, AccountDTO ni) {
            Intrinsics.checkNotNullParameter(oi, "oi");
            Intrinsics.checkNotNullParameter(ni, "ni");
            // Only reached for pairs already judged to be the same item, and since it applies the
            // same test it returns true for them.
            return Intrinsics.areEqual(oi, ni);
        }
    }
}
