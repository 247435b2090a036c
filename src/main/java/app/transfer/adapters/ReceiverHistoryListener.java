/*
 * Callback contract for reporting a receiver chosen from the history list.
 */
package app.transfer.adapters;

import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryItem;

public interface ReceiverHistoryListener {
    
    void onReceiverSelected(ReceiverHistoryItem receiver);
    
}
