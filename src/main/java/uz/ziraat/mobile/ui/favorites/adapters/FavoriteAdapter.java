/*
 * Binds each favourite to one row of the item_favourites layout. The adapter's base class takes
 * that layout and two comparators that decide how list updates match and compare items. bindView
 * first checks that all six child views exist, then fills in the title. It starts a logo load
 * through Coil, which finishes in the background, and formats the amount with its currency. Taps
 * on the row and on the menu icon go to the Listener given to the constructor.
 */
package uz.ziraat.mobile.ui.favorites.adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import coil.ImageLoader;
import coil.request.ImageRequest;

import coil.Coil;

import java.util.Objects;

import app.money.AmountFormatKt;

import app.main.ItemListAdapter;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.view.image.SquareImageViewW;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.favorites.FavoritesScreen;
import uz.ziraat.mobile.ui.favorites.model.Favourite;

public final class FavoriteAdapter extends ItemListAdapter<Favourite> {

    /**
     * Receives every click from every row. It is set once in the constructor from the screen, so
     * FavoritesScreen must implement Listener for that assignment to compile.
     */
    public final Listener listener;

    /**
     * Every child view is checked before any is used. missingId is moved forward just before each
     * lookup, so the exception below names the first view that is absent. For example, if
     * amountTextView and imageMenu are found but loan_amount is not, the message names
     * loan_amount. All six views must exist, although loan_amount and nextImage are only checked
     * for presence.
     */
    @Override
    public final void bindView(@NonNull View view, @NonNull Favourite t) {
        int missingId = R.id.amountTextView;
        AppCompatTextView amountTextView = ViewBindings.findChildViewById(view, R.id.amountTextView);
        if (amountTextView != null) {
            missingId = R.id.imageMenu;
            AppCompatImageView imageMenu = ViewBindings.findChildViewById(view, R.id.imageMenu);
            if (imageMenu != null) {
                missingId = R.id.loan_amount;
                AppCompatTextView loanAmount = ViewBindings.findChildViewById(view, R.id.loan_amount);
                if (loanAmount != null) {
                    missingId = R.id.logoIcon;
                    SquareImageViewW logoIcon = ViewBindings.findChildViewById(view, R.id.logoIcon);
                    if (logoIcon != null) {
                        missingId = R.id.nextImage;
                        AppCompatImageView nextImage = ViewBindings.findChildViewById(view, R.id.nextImage);
                        if (nextImage != null) {
                            missingId = R.id.transfer_name;
                            AppCompatTextView transferName = ViewBindings.findChildViewById(view, R.id.transfer_name);
                            if (transferName != null) {
                                transferName.setText(t.getTitle());
                                String logoUrl = t.getLogoUrl();
                                Context context = logoIcon.getContext();
                                // enqueue returns at once and the image is placed on logoIcon when
                                // loading finishes, so the title and amount are set before the
                                // logo appears.
                                ImageLoader imageLoader = Coil.imageLoader(context);
                                ImageRequest request = new ImageRequest.Builder(logoIcon.getContext())
                                        .data(logoUrl)
                                        .target(logoIcon)
                                        .build();
                                imageLoader.enqueue(request);
                                var amount = t.getAmount();
                                // The item's currency code is mapped through the lookup. When the
                                // lookup yields null, null is passed to the formatter as the
                                // currency name.
                                var currencyCode = CurrencyAmount.Lookup.fromId(t.getCurrencyCode());
                                amountTextView.setText(AmountFormatKt.formatLongAmountWithCurrency(amount, currencyCode != null ? currencyCode.name() : null));

                                // Both listeners are set again on every bind and capture this
                                // item, so a recycled row always reports the favourite it
                                // currently shows.
                                view.setOnClickListener(v -> listener.onItemClick(t));
                                imageMenu.setOnClickListener(v -> listener.onMenuClick(t));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reports the first view of the item layout that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public FavoriteAdapter(FavoritesScreen listener) {
        // The item comparator checks only the title, so two favourites with the same title are the
        // same item. The contents comparator also checks amount, currency and logo.
        super(R.layout.item_favourites, (oldItem, newItem) -> Objects.equals(oldItem.getTitle(), newItem.getTitle()), (oldItem, newItem) -> Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getAmount(), newItem.getAmount())
                && Objects.equals(oldItem.getCurrencyCode(), newItem.getCurrencyCode())
                && Objects.equals(oldItem.getLogoUrl(), newItem.getLogoUrl()));
        this.listener = listener;
    }

    /**
     * Callbacks for a row: onItemClick for a tap on the row itself, onMenuClick for a tap on the
     * menu icon.
     */
    public interface Listener {
        void onItemClick(Favourite operation);
        void onMenuClick(Favourite item);
    }

}
