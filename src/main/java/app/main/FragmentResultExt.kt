package app.main

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Hands [result] to the listener registered for [requestKey], under that same key. */
fun Fragment.sendFragmentResult(requestKey: String, result: String? = null) {
    parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to result))
}
