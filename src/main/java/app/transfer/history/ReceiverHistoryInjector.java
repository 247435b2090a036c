package app.transfer.history;

import uz.ziraat.mobile.ui.transfer.page.personal.to_card.receiver_history.ReceiverHistoryCardListScreen;

/**
 * Member injection of ReceiverHistoryCardListScreen, which the fragment component (InjectorBase)
 * implements.
 */
public interface ReceiverHistoryInjector {
    void injectReceiverHistoryCardListScreen(ReceiverHistoryCardListScreen screen);
}
