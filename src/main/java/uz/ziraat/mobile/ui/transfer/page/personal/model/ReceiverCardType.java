/*
 * Names two receiver card kinds, MY_CARD and CARD_HISTORY, with no extra state.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.model;

public enum ReceiverCardType {
    MY_CARD,
    CARD_HISTORY
    ;

    private ReceiverCardType() {
    }

}
