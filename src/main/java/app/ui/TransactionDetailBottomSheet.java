/*
 * Shows one statement entry in a dialog built from dialog_transaction_detail. The full constructor
 * stores the statement, account and listener, onCreate closes a dialog restored from saved state,
 * and onViewCreated fills in the date, amount, purpose and balance and attaches the two button
 * listeners. The currency name comes from the account's currency id, and the statement's sdt field
 * decides between the debit and credit display.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.internal.view.SupportMenu;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import app.actions.SimpleClickListener;
import app.money.AmountFormatKt;
import app.observers.ScreenClickListener;
import app.ui.dialog.UiHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.model.Statement;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

import ui.binding.DetailBinding;

/**
 * Dialog showing one statement entry. statement and account are dereferenced in onViewCreated without null
 * checks, so both must be non-null by then
 */
public final class TransactionDetailBottomSheet extends DialogFragment {

    /**
     * The simple name of the nested marker class, "TransactionDetailTag".
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(TransactionDetailTag.class).getSimpleName();

    public final AccountDTO account;
    public final TransactionDetailListener listener;
    public final Statement statement;

    /**
     * The system re-creates the dialog with this constructor. The statement and account are gone, so
     * onCreate closes it at once, before onViewCreated.
     */
    public TransactionDetailBottomSheet() {
        // The layout id goes to DialogFragment, which inflates it, so no onCreateView override is
        // needed.
        super(R.layout.dialog_transaction_detail);
        this.statement = null;
        this.account = null;
        this.listener = null;
    }

    public TransactionDetailBottomSheet(Statement statement, AccountDTO accountDTO, TransactionDetailListener listener) {
        super(R.layout.dialog_transaction_detail);
        // Only the listener is checked for null; statement and account are stored as given.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.statement = statement;
        this.account = accountDTO;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // savedInstanceState is null on a first showing and non-null when the system restores the
        // fragment, so only a restored instance is dismissed.
        if (bundle != null) {
            dismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DetailBinding bind = DetailBinding.bind(view);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            UiHelper.setWindowBackgroundColor(0, dialog.getWindow());
        }
        bind.dateText.setText(String.valueOf(this.statement.vdate).replace("-", "/"));
        // An unknown currency id gives null, and the formatter then receives a null name.
        CurrencyAmount amountOf = CurrencyAmount.Lookup.fromId(this.account.currency);
        String name = null;
        if (amountOf != null) {
            name = amountOf.name();
        }
        // Debits are shown in red with a minus sign, credits in black
        if (this.statement.sdt > 0.0d) {
            bind.amountInput.setTextColor(SupportMenu.CATEGORY_MASK);
            bind.amountInput.setText("-" + AmountFormatKt.formatAmountWithCurrency(this.statement.sdt, name));
        } else {
            bind.amountInput.setTextColor(ViewCompat.MEASURED_STATE_MASK);
            bind.amountInput.setText(AmountFormatKt.formatAmountWithCurrency(this.statement.sct, name));
        }
        bind.explanationText.setText(this.statement.purpose);
        // The closing balance sout is boxed with Double.valueOf before it is formatted with the
        // same currency name.
        bind.balanceText.setText(AmountFormatKt.formatAmountWithCurrency(Double.valueOf(this.statement.sout), name));
        bind.secondButton.setOnClickListener(new SimpleClickListener(3, this));
        bind.firstButton.setOnClickListener(new ScreenClickListener(3, this));
    }

    /**
     * Each callback receives the dialog instance that raised it.
     */
    public interface TransactionDetailListener {

        void onCloseRequested(TransactionDetailBottomSheet transactionDetailBottomSheet);

        void onShareRequested(TransactionDetailBottomSheet transactionDetailBottomSheet);
    }

    public static final class TransactionDetailTag {
    }
}
