package fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Listens, for as long as this fragment's view lives, for the SMS confirmation dialog's result
 * handed to the fragment manager that holds this fragment (request key "dialogs.sms.otp").
 */
fun Fragment.setParentResultListener(listener: (requestKey: String, bundle: Bundle) -> Unit) =
    parentFragmentManager.setFragmentResultListener("dialogs.sms.otp", viewLifecycleOwner, listener)
