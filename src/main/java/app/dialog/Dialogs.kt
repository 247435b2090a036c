@file:JvmName("Dialogs")

package app.dialog

import android.app.Dialog
import android.content.Context

/*
 * Kotlin entry points of the builders in DialogFactory, in the forms the screens call them (the
 * info and log-out ones are in DialogFunctions.kt). Each returns the dialog unshown.
 */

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

/** "Leave the operation?": Yes runs onClickConfirm, No runs onClickCancel; either then closes it. */
fun createExitExchangeDialog(
    context: Context,
    onClickConfirm: (Dialog) -> Unit,
    onClickCancel: (Dialog) -> Unit
): Dialog = DialogFactory.createExitExchangeDialog(context, onClickConfirm, onClickCancel)
