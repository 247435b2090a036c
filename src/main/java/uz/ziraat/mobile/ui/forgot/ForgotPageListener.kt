package uz.ziraat.mobile.ui.forgot

import forgotpassword.MessageCallback

/**
 * What the password-recovery pages ask of the screen that hosts them: a step's reply moves the
 * pager on ([onMessage], [finish]) and short notices are shown to the user ([showMessage]).
 */
interface ForgotPageListener : MessageCallback {
    fun finish(a: String, b: String, c: String, d: String)
    fun showMessage(message: String)
}
