package uz.ziraat.mobile.ui.payments.services.model.response

import md.a_2
import w7.n0_2

internal object FieldInputTypeCompanion1 : a_2 {
    /**
     * The enum name here is a fixed string, so renaming or moving FieldInputType will not update
     * it. Every constant is passed.
     */
    override fun d(): Any? = n0_2.r("uz.ziraat.mobile.ui.payments.services.model.response.FieldInputType", FieldInputType.values())
}
