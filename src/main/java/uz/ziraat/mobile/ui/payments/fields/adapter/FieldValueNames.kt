package uz.ziraat.mobile.ui.payments.fields.adapter

import uz.ziraat.mobile.ui.payments.services.model.response.Field
import uz.ziraat.mobile.ui.payments.services.model.response.FieldInputType
import uz.ziraat.mobile.ui.payments.services.model.response.Values

/** The value entered or picked for a field: the field's textData. */
var Field.value: String?
    get() = textData
    set(value) {
        textData = value
    }

/** The field's input type formats what is typed into it. */
val Field.formatter: FieldInputType
    get() = type

/** The dependent choices under a picked value: its sub-items. */
val Values.children: List<Values>?
    get() = subItems
