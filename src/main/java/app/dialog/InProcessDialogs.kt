@file:JvmName("InProcessDialogs")

package app.dialog

import android.app.Dialog
import androidx.fragment.app.Fragment
import uz.ziraat.mobile.R

/** The "in process" dialog with message, or the default text; returned unshown. */
fun Fragment.createInProcessDialog(message: String? = getString(R.string.al_msg_in_process)): Dialog =
    FragmentDialogsKt.`createInProcessDialog$default`(this, message, 0)

/** Shows the "in process" dialog under key with infoText, or the default text (a service the app doesn't offer yet). */
fun Fragment.showInProcessDialogOrDefault(
    key: String = "qwerty1",
    infoText: String = getString(R.string.service_not_available_yet),
) = FragmentDialogsKt.showInProcessDialog(this, key, infoText)
