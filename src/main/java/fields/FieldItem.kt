package fields

/** One row of a payment check: a field's title and the value paid with. */
data class FieldItem(val title: String?, val value: String?)
