package app.transfer.history;

import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen;

/**
 * The fragment component's side of the receiver-history screen's Hilt base (nn.BaseScreen).
 */
public interface ReceiverHistoryInjector {
    void injectReceiverHistoryCardListScreen(ReceiverHistoryCardListScreen screen);
}
