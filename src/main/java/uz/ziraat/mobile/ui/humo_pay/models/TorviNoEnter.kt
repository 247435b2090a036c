package uz.ziraat.mobile.ui.humo_pay.models

/** Nav argument "ENTER_STATE": where the NFC pay screens were opened from. */
enum class TorviNoEnter {
    MAIN_SCREEN,
    CARDS,
}
