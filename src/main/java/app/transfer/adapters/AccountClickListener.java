/*
 * Click handler for an account row in AccountsDialog. It passes the account captured at creation
 * to the dialog's onAccountClick callback and then dismisses the dialog.
 */
package app.transfer.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.AccountsDialog;

public final class AccountClickListener implements View.OnClickListener {

    public final AccountsDialog dialog;

    public final AccountDTO item;

    public AccountClickListener(AccountsDialog dialog, AccountDTO item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AccountsDialog owner = dialog;
        AccountDTO clickedItem = item;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(clickedItem, "$item");


        owner.onAccountClick.invoke(clickedItem);
        // Dismissal comes after the callback, so the callback runs while the dialog is still
        // showing.
        owner.dismiss();

    }

}
