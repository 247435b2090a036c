package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** Listens for the SMS confirmation dialog's result (request key "dialogs.sms.otp"). */
fun Fragment.setResultListener(listener: (requestKey: String, bundle: Bundle) -> Unit) =
    setFragmentResultListener(SMS_RESULT_KEY, listener)

/** The request key the SMS confirmation dialog hands its result under. */
const val SMS_RESULT_KEY = "dialogs.sms.otp"
