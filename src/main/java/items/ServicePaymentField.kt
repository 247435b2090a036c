package items

/** One row of the payment being confirmed: a field's name and its value. */
data class ServicePaymentField(val key: String?, val value: String?)
