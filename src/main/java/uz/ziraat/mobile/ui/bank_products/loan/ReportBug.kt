package uz.ziraat.mobile.ui.bank_products.loan

import android.content.Context
import androidx.fragment.app.FragmentManager
import uz.ziraat.mobile.ui.main.page.call_center.dialog.CallCenterDialog

/**
 * Lets the user report a problem seen on a screen: opens the call-centre dialog, from which the
 * bank's support line is called. The context is the screen's, kept for callers that need it.
 */
@Suppress("UNUSED_PARAMETER")
fun reportBug(context: Context, fragmentManager: FragmentManager) {
    CallCenterDialog().show(fragmentManager, CallCenterDialog::class.java.simpleName)
}
