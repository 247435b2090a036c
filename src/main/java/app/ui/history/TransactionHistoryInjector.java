/*
 * Injection entry point that the history fragment base calls once on attach.
 */
package app.ui.history;

import uz.ziraat.mobile.ui.cards.card_history.TransactionHistoryScreen;

public interface TransactionHistoryInjector {
    void injectTransactionHistoryScreen(TransactionHistoryScreen transactionHistoryScreen);
}
