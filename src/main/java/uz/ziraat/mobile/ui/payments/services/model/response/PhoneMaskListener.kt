package uz.ziraat.mobile.ui.payments.services.model.response

import jb.a_2

class PhoneMaskListener : a_2.a_3 {

    /**
     * The mask callback is ignored. The extracted value, the formatted text and the completeness
     * flag are all dropped.
     */
    override fun a(extractedValue: String, formattedValue: String, isComplete: Boolean) {

    }
}
