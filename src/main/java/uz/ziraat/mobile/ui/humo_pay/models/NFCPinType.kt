package uz.ziraat.mobile.ui.humo_pay.models

/** Nav argument "isFirstInNFC": which PIN the NFC PIN screen asks for. */
enum class NFCPinType {
    /** The PIN of an existing NFC wallet. */
    CHUCK_PIN,

    /** A new PIN, set once for NFC payments. */
    NEW_PIN,
}
