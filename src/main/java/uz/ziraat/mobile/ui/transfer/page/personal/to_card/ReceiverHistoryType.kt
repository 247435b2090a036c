package uz.ziraat.mobile.ui.transfer.page.personal.to_card

/**
 * Whether the to-card page opens the receiver history on the next tap or has just closed it.
 */
enum class ReceiverHistoryType {
    OPEN_HISTORY,
    CANCEL_HISTORY
}
