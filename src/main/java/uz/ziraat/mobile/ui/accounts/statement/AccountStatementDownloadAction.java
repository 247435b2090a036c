/*
 * Reacts to a permission result for the account statement screen. On grant it takes the screen's
 * view model, sets its loading flag to true, then starts the statement download; on denial nothing
 * happens.
 */
package uz.ziraat.mobile.ui.accounts.statement;

import app.viewmodel.BaseViewModel;

import permission.PermissionCallback;

public final class AccountStatementDownloadAction implements PermissionCallback {
    public final AccountStatementScreen screen;

    public AccountStatementDownloadAction(AccountStatementScreen screen) {
        this.screen = screen;
    }

    @Override // permission.PermissionCallback
    public final void onGranted() {
        AccountStatementScreenVM vm = this.screen.createPresenter();
        vm.getLoading().setValue(true);
        vm.downloadAccountStatement();
    }

    @Override // permission.PermissionCallback
    public final void onDenied() {
    }
}
