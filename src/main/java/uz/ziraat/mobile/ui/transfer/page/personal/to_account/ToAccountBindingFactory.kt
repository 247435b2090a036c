/*
 * Builds the page's view binding from a fragment's existing view. It looks up each required child
 * by ID in a fixed order, nesting each null check inside the previous one, and the mutable id
 * variable always holds the ID being checked. When any lookup fails, control falls out of the nest
 * with id naming the first missing view. A binding is built only when every view is found and the
 * root is a ScrollView; otherwise it throws. Several views are checked for presence but not kept
 * in the binding.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.to_account

import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import uz.ziraat.mobile.databinding.PageToAccountBinding as ToAccountPageBinding
import uz.ziraat.core.view.edit.AmountInput
import uz.ziraat.mobile.R

/**
 * Holds no state, so one instance can serve any number of fragments; each call inspects only the
 * view of the fragment it is given.
 */
class ToAccountBindingFactory : Function1<Fragment, ToAccountPageBinding> {
    override fun invoke(fragment: Fragment): ToAccountPageBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or its view
        // was destroyed, so this must run between onCreateView returning and onDestroyView.
        val view = fragment.requireView()
        // Starts at the first ID checked; every later step assigns id before its lookup, so the
        // value left when the chain breaks is the one that failed.
        var id = R.id.accountReceiver
        // accountReceiver must exist but is only compared to null, not kept. The casts are to
        // nullable types, so a missing view gives null, while a view of another class throws
        // ClassCastException instead of reaching the missing-view error.
        if ((ViewBindings.findChildViewById(view, R.id.accountReceiver) as AppCompatImageView?) != null) {
            id = R.id.actionNext
            // Example: if accountReceiver exists but actionNext does not, id is R.id.actionNext
            // when this check fails, and the exception names actionNext.
            val actionNext = ViewBindings.findChildViewById(view, R.id.actionNext) as AppCompatButton?
            if (actionNext != null) {
                id = R.id.amountInput
                // amountInput must be an AmountInput or a subclass in the layout, or this cast
                // throws ClassCastException.
                val amountInput = ViewBindings.findChildViewById(view, R.id.amountInput) as AmountInput?
                if (amountInput != null) {
                    id = R.id.blankAccountNumber
                    // The four blank text views are all kept in the binding, each required to be
                    // an AppCompatTextView.
                    val blankAccountNumber = ViewBindings.findChildViewById(view, R.id.blankAccountNumber) as AppCompatTextView?
                    if (blankAccountNumber != null) {
                        id = R.id.blankAmountField
                        val blankAmountField = ViewBindings.findChildViewById(view, R.id.blankAmountField) as AppCompatTextView?
                        if (blankAmountField != null) {
                            id = R.id.blankCardHolder
                            val blankCardHolder = ViewBindings.findChildViewById(view, R.id.blankCardHolder) as AppCompatTextView?
                            if (blankCardHolder != null) {
                                id = R.id.blankMFOField
                                val blankMFOField = ViewBindings.findChildViewById(view, R.id.blankMFOField) as AppCompatTextView?
                                if (blankMFOField != null) {
                                    // IDs mix naming styles, card_amount here and cardView next,
                                    // so each lookup must use the exact resource name from the
                                    // layout.
                                    id = R.id.card_amount
                                    val cardAmount = ViewBindings.findChildViewById(view, R.id.card_amount) as AppCompatTextView?
                                    if (cardAmount != null) {
                                        id = R.id.cardView
                                        val cardView = ViewBindings.findChildViewById(view, R.id.cardView) as CardView?
                                        if (cardView != null) {
                                            id = R.id.frame
                                            // frame is cast to CardView like cardView, so both
                                            // must be a CardView or a subclass.
                                            val frame = ViewBindings.findChildViewById(view, R.id.frame) as CardView?
                                            if (frame != null) {
                                                id = R.id.image_icon_first_end_to_account
                                                // Checked for presence only; unlike the second end
                                                // icon below, the first end icon is not kept in the
                                                // binding.
                                                if ((ViewBindings.findChildViewById(view, R.id.image_icon_first_end_to_account) as AppCompatImageView?) != null) {
                                                    id = R.id.image_icon_second_end_to_account
                                                    val imageIconSecondEndToAccount = ViewBindings.findChildViewById(view, R.id.image_icon_second_end_to_account) as AppCompatImageView?
                                                    if (imageIconSecondEndToAccount != null) {
                                                        id = R.id.inputAccount
                                                        val inputAccount = ViewBindings.findChildViewById(view, R.id.inputAccount) as AppCompatEditText?
                                                        if (inputAccount != null) {
                                                            id = R.id.inputBranch
                                                            val inputBranch = ViewBindings.findChildViewById(view, R.id.inputBranch) as AppCompatEditText?
                                                            if (inputBranch != null) {
                                                                id = R.id.payer
                                                                // payer and receiver, like sum and textBranch
                                                                // further down, must exist but are dropped after the
                                                                // null check.
                                                                if ((ViewBindings.findChildViewById(view, R.id.payer) as AppCompatTextView?) != null) {
                                                                    id = R.id.receiver
                                                                    if ((ViewBindings.findChildViewById(view, R.id.receiver) as AppCompatTextView?) != null) {
                                                                        id = R.id.senderCardBtn
                                                                        // senderCardBtn is looked up as a ConstraintLayout,
                                                                        // so the layout must use that class or a subclass
                                                                        // for this element.
                                                                        val senderCardBtn = ViewBindings.findChildViewById(view, R.id.senderCardBtn) as ConstraintLayout?
                                                                        if (senderCardBtn != null) {
                                                                            id = R.id.sum
                                                                            if ((ViewBindings.findChildViewById(view, R.id.sum) as AppCompatTextView?) != null) {
                                                                                id = R.id.textBranch
                                                                                if ((ViewBindings.findChildViewById(view, R.id.textBranch) as AppCompatTextView?) != null) {
                                                                                    id = R.id.text_card_owner_receiver_one
                                                                                    val textCardOwnerReceiverOne = ViewBindings.findChildViewById(view, R.id.text_card_owner_receiver_one) as AppCompatTextView?
                                                                                    if (textCardOwnerReceiverOne != null) {
                                                                                        id = R.id.text_pan_sender
                                                                                        val textPanSender = ViewBindings.findChildViewById(view, R.id.text_pan_sender) as AppCompatTextView?
                                                                                        if (textPanSender != null) {
                                                                                            id = R.id.type
                                                                                            // type is the last of twenty-two lookups; entering
                                                                                            // its body means every one of them succeeded.
                                                                                            val type = ViewBindings.findChildViewById(view, R.id.type) as AppCompatImageView?
                                                                                            if (type != null) {
                                                                                                // the root view must be a ScrollView
                                                                                                view as ScrollView
                                                                                                // The view as ScrollView cast above throws
                                                                                                // ClassCastException, not the missing-view error,
                                                                                                // when the root is another type, and its result is
                                                                                                // discarded. The sixteen kept views are passed
                                                                                                // positionally, so this argument order must match
                                                                                                // the ToAccountPageBinding constructor exactly.
                                                                                                return ToAccountPageBinding(
                                                                                                    actionNext,
                                                                                                    amountInput,
                                                                                                    blankAccountNumber,
                                                                                                    blankAmountField,
                                                                                                    blankCardHolder,
                                                                                                    blankMFOField,
                                                                                                    cardAmount,
                                                                                                    cardView,
                                                                                                    frame,
                                                                                                    imageIconSecondEndToAccount,
                                                                                                    inputAccount,
                                                                                                    inputBranch,
                                                                                                    senderCardBtn,
                                                                                                    textCardOwnerReceiverOne,
                                                                                                    textPanSender,
                                                                                                    type
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the last assigned id
        // into its full package:type/entry name for the message.
        val missingId = view.resources.getResourceName(id)
        // Thrown as NullPointerException, so callers catching by type must catch that class; no
        // partial binding is ever returned.
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
