package uz.ziraat.mobile.ui.deposits.types

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** What the deposit-kind screen is told by its view model. */
sealed class DepositTypesStates {
    /** A deposit request went through. */
    object DepositTypeResult : DepositTypesStates()
}

/** A plain message dialog with an OK button, set up by [block]. */
fun Fragment.defaultDialog(block: AlertDialog.Builder.() -> Unit): AlertDialog =
    AlertDialog.Builder(requireContext())
        .setPositiveButton(android.R.string.ok, null)
        .apply(block)
        .create()

fun AlertDialog.Builder.withTitle(title: String): AlertDialog.Builder = setTitle(title)

fun AlertDialog.Builder.withMessage(message: String): AlertDialog.Builder = setMessage(message)
