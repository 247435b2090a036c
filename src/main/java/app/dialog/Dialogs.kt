@file:JvmName("Dialogs")

package app.dialog

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment

/*
 * Kotlin entry points of the builders in DialogFactory, in the forms the screens call them. Each
 * returns the dialog unshown.
 */

/** The info dialog with message; OK closes it. */
fun Fragment.createInfoDialog(message: String?): Dialog =
    DialogFactory.createInfoDialog(requireContext(), message) { dialog: Dialog -> dialog.dismiss() }

/** Log-out question: No runs actionNo, Yes runs actionYes; both then close it. */
fun createLogOutDialog(context: Context, actionNo: (Dialog) -> Unit, actionYes: (Dialog) -> Unit): Dialog =
    DialogFactory.createLogOutDialog(context, actionYes, actionNo)

/** Asks a title for a favourite: Cancel runs cancelClickAction, Add hands the title to okClickAction. */
fun createAddToFavouritesDialog(
    context: Context,
    cancelClickAction: (Dialog) -> Unit,
    okClickAction: (Dialog, String) -> Unit
): Dialog = DialogFactory.createAddToFavouritesDialog(context, cancelClickAction, okClickAction)

/** A yes/no question: Yes runs onYes, No runs onNo, and either closes it. */
fun createConfirmDialog(context: Context, onYes: () -> Unit, onNo: () -> Unit): Dialog =
    DialogFactory.createActionDialog(
        context,
        { dialog: Dialog -> onNo(); dialog.dismiss() },
        { dialog: Dialog -> onYes(); dialog.dismiss() }
    )
