package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one account row (recycler_list_account_two) as in.AccountAdapter builds it: the
 * account number, customer name, balance and saldo texts and the currency icon.
 */
public final class AccountItemBinding implements ViewBinding {

    public final CardView root;
    /** account_number */
    public final AppCompatTextView number;
    /** amount_number */
    public final AppCompatTextView customerName;
    /** available_amount */
    public final AppCompatTextView saldo;
    public final AppCompatTextView balance;
    public final AppCompatImageView currencyIcon;

    public AccountItemBinding(CardView root, AppCompatTextView accountNumber,
                              AppCompatTextView amountNumber, AppCompatTextView availableAmount,
                              AppCompatTextView balance, AppCompatImageView currencyIcon) {
        this.root = root;
        this.number = accountNumber;
        this.customerName = amountNumber;
        this.saldo = availableAmount;
        this.balance = balance;
        this.currencyIcon = currencyIcon;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
