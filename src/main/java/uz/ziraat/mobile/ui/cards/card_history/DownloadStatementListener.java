package uz.ziraat.mobile.ui.cards.card_history;

import dialogs.ConfirmationListener;

import app.viewmodel.BaseViewModel;

/**
 * Starts the card statement download in the screen's view model.
 */
public final class DownloadStatementListener implements ConfirmationListener {

    public final TransactionHistoryScreen screen;

    public DownloadStatementListener(TransactionHistoryScreen transactionHistoryScreen) {
        this.screen = transactionHistoryScreen;
    }

    @Override
    public final void downloadStatement() {
        TransactionHistoryScreenVM viewModel = this.screen.createPresenter();
        // Launches downloadCardStatement on the view model from createPresenter; mask 3 leaves the
        // first two launch arguments at their defaults.
        BaseViewModel.launch$default(viewModel, null, new TransactionHistoryScreenVM$downloadCardStatement$1(viewModel, null), 3);
    }

    @Override
    public final void onCancel() {
    }
}
