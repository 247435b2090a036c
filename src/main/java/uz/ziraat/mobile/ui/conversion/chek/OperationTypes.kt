package uz.ziraat.mobile.ui.conversion.chek

/** What kind of operation the result page shows; it decides which amounts and labels appear. */
enum class OperationTypes {
    CONVERSION,
    TRANSFER,
    PAYMENT,
    IN_BALANCE_TRANSFER,
    BALANCE_HISTORY
}
