/*
 * Wraps an inflated account card so callers get typed references to its text views and its
 * unselected-state layout without repeated lookups. bind walks the card's children in a fixed
 * order and checks eleven required IDs one after another. It builds the binding only when every
 * one is found. The first absent ID ends the walk and is reported by resource name in a
 * NullPointerException. The card view itself fills both the root and the card field, so after bind
 * the two always point at the same object, and getRoot hands that card back to whatever hosts the
 * binding.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import uz.ziraat.mobile.R;

public final class AccountCardBinding implements ViewBinding {

    public final AppCompatTextView accountNumber;
    public final AppCompatTextView amountCurrency;
    public final AppCompatTextView amountNumber;
    public final AppCompatTextView availableAmount;
    public final AppCompatTextView balance;
    public final AppCompatTextView balanceCurrency;
    public final MaterialCardView card;
    public final LinearLayoutCompat unselectedLayout;
    /**
     * Root of the binding; bind fills it with the same object as card, while the public
     * constructor accepts any two cards.
     */
    public final MaterialCardView rootView;

    /**
     * Stores the given views as they are and checks nothing, so a caller that skips bind must pass
     * non-null views itself.
     */
    public AccountCardBinding(MaterialCardView rootView,
                              MaterialCardView card, AppCompatTextView accountNumber,
                              AppCompatTextView amountCurrency, AppCompatTextView amountNumber,
                              AppCompatTextView availableAmount, AppCompatTextView balance,
                              AppCompatTextView balanceCurrency,
                              LinearLayoutCompat unselectedLayout) {
        this.rootView = rootView;
        this.card = card;
        this.accountNumber = accountNumber;
        this.amountCurrency = amountCurrency;
        this.amountNumber = amountNumber;
        this.availableAmount = availableAmount;
        this.balance = balance;
        this.balanceCurrency = balanceCurrency;
        this.unselectedLayout = unselectedLayout;
    }

    public static AccountCardBinding bind(View rootView) {
        // Holds the ID currently being looked up, so that when any lookup fails the throw after
        // the block can name exactly the view that was absent.
        int id;
        // Leaving this block always lands on the throw, whether by the break or by falling out of
        // a failed nested check; only full success returns from inside. For example, if balance is
        // missing, id was last set to the balance ID, the nested checks stop there, and the
        // message names that view.
        missingId:
        {
            // The cast comes first, so a root that is not a MaterialCardView fails with
            // ClassCastException before any child is checked.
            MaterialCardView card = (MaterialCardView) rootView;
            id = R.id.account_number;
            AppCompatTextView accountNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNumber != null) {
                id = R.id.amountCurrency;
                AppCompatTextView amountCurrency = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (amountCurrency != null) {
                    id = R.id.amount_number;
                    AppCompatTextView amountNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (amountNumber != null) {
                        id = R.id.available_amount;
                        AppCompatTextView availableAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (availableAmount != null) {
                            id = R.id.available_text;
                            // available_text is only checked for presence and is not kept. The
                            // same holds for balance_text, number_text and open_arrow, so removing
                            // any of them from the layout makes bind throw even though nothing
                            // here reads them.
                            AppCompatTextView availableText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (availableText != null) {
                                id = R.id.balance;
                                AppCompatTextView balance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (balance != null) {
                                    id = R.id.balanceCurrency;
                                    AppCompatTextView balanceCurrency = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (balanceCurrency != null) {
                                        id = R.id.balance_text;
                                        AppCompatTextView balanceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (balanceText != null) {
                                            id = R.id.layout_un_select;
                                            LinearLayoutCompat layoutUnSelect = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutUnSelect != null) {
                                                id = R.id.number_text;
                                                AppCompatTextView numberText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (numberText != null) {
                                                    id = R.id.open_arrow;
                                                    AppCompatImageView openArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (openArrow != null) {
                                                        // card is passed twice, as the root and as the card
                                                        // field.
                                                        return new AccountCardBinding(card, card,
                                                                accountNumber, amountCurrency, amountNumber, availableAmount, balance,
                                                                balanceCurrency, layoutUnSelect);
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
            } else {
                break missingId;
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message, and it
        // throws Resources.NotFoundException if the ID has no name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
