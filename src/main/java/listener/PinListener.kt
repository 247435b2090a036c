package listener

/** What PinView reports: a complete PIN, each change of the digits typed so far, and cancel. */
interface PinListener {
    fun onPinEntered(pin: String)
    fun onPinChanged(pin: String)
    fun onCancel()
}
