package uz.ziraat.mobile.ui.accounts.statement;

import app.viewmodel.BaseViewModel;

import permission.PermissionCallback;

public final class AccountStatementDownloadAction implements PermissionCallback {
    public final AccountStatementScreen screen;

    public AccountStatementDownloadAction(AccountStatementScreen screen) {
        this.screen = screen;
    }

    @Override // permission.PermissionCallback
    public final void onConfirm() {
        // Runs once permission is confirmed. It updates loading on the view model before launching
        // the statement download, so loading changes before the work starts.
        AccountStatementScreenVM vm = this.screen.createPresenter();
        vm.loading.k(true);
        BaseViewModel.launch$default(vm, null, new AccountStatementScreenVM$downloadAccountStatement$1(vm, null), 3);
    }

    /**
     * Cancelling does nothing, and no download starts.
     */
    @Override // permission.PermissionCallback
    public final void onCancel() {
    }
}
