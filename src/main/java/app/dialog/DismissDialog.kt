package app.dialog

/** Closes [dialog]'s window; the same as BaseDialog.dismiss. */
fun dismissDialog(dialog: BaseDialog) = BaseDialog.dismiss(dialog)
