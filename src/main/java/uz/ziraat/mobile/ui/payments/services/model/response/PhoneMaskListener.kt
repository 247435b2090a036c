/*
 * Receives each masked text change with its extracted and formatted value and completeness, and
 * takes no action.
 */
package uz.ziraat.mobile.ui.payments.services.model.response

import com.redmadrobot.inputmask.MaskedTextChangedListener

class PhoneMaskListener : MaskedTextChangedListener.ValueListener {

    override fun onTextChanged(extractedValue: String, formattedValue: String, isComplete: Boolean) {

    }
}
