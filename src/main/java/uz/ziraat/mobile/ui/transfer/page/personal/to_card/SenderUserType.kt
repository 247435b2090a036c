package uz.ziraat.mobile.ui.transfer.page.personal.to_card

/**
 * What the transfer is sent from; the receiver history screen gets it as its navigation argument.
 */
enum class SenderUserType {
    CARD,
    ACCOUNT
}
