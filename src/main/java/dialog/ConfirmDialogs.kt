@file:JvmName("ConfirmDialogs")

package dialog

import android.app.Dialog
import android.content.Context
import app.dialog.DialogFactory

/** The yes/no confirmation (the log-out question); each button runs its action and closes it. Returned unshown. */
fun createConfirmDialog(context: Context, onYes: () -> Unit, onNo: () -> Unit): Dialog =
    DialogFactory.createLogOutDialog(context, { _: Any? -> onYes() }, { _: Any? -> onNo() })
