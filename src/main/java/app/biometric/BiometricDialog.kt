package app.biometric

import android.view.View
import app.dialog.BaseDialog
import dagger.hilt.android.internal.managers.ViewComponentManager
import uz.ziraat.mobile.R

/**
 * Stand-in for the fingerprint prompt offered at the end of PIN setup: the confirm layout, where
 * "OK" counts as a recognised fingerprint ([onSuccess]) and "No" as a failed or cancelled one
 * ([onError]). Either closes the dialog first.
 */
class BiometricDialog(context: ViewComponentManager.FragmentContextWrapper) : BaseDialog(context) {
    var onSuccess: () -> Unit = {}
    var onError: () -> Unit = {}

    init {
        root.findViewById<View>(R.id.textOk).setOnClickListener {
            dismiss(this)
            onSuccess()
        }
        root.findViewById<View>(R.id.textNo).setOnClickListener {
            dismiss(this)
            onError()
        }
    }
}
