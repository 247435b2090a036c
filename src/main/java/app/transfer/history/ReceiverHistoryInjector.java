package app.transfer.history;

import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen;

/**
 * Member injection of ReceiverHistoryCardListScreen; the fragment component is cast to this type on attach.
 */
public interface ReceiverHistoryInjector {
    void injectReceiverHistoryCardListScreen(ReceiverHistoryCardListScreen screen);
}
