/*
 * Permission callback that, once granted, gets the view model from the held screen through
 * createPresenter and starts the card statement download; if the permission is denied, nothing
 * runs.
 */
package uz.ziraat.mobile.ui.cards.card_history;

import permission.PermissionCallback;

import app.viewmodel.BaseViewModel;

/**
 * Starts the card statement download in the screen's view model.
 */
public final class DownloadStatementListener implements PermissionCallback {

    public final TransactionHistoryScreen screen;

    public DownloadStatementListener(TransactionHistoryScreen transactionHistoryScreen) {
        this.screen = transactionHistoryScreen;
    }

    @Override
    public final void onGranted() {
        TransactionHistoryScreenVM viewModel = this.screen.createPresenter();
        viewModel.downloadCardStatement();
    }

    @Override
    public final void onDenied() {
    }
}
