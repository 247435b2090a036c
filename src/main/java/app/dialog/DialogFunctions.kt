@file:JvmName("DialogFunctions")

package app.dialog

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment

/** The yes/no question dialog: actionNo for the no button, actionYes for yes; each closes it afterwards. Returned unshown. */
fun createLogOutDialog(context: Context, actionNo: (Dialog) -> Unit, actionYes: (Dialog) -> Unit): Dialog =
    DialogFactory.createLogOutDialog(context, actionYes, actionNo)

/** The info dialog with message; its button closes it. Returned unshown. */
fun Fragment.createInfoDialog(message: String?): Dialog =
    DialogFactory.createInfoDialog(requireContext(), message) { dialog: Dialog -> dialog.dismiss() }
