package uz.ziraat.mobile.ui.humo_pay.models

/** Outcome shown by the NFC pay screen. */
enum class TorviNoType {
    SUCCESS,
    ERROR,
}
