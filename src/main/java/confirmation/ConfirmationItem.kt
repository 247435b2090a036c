package confirmation

/** One row of a confirmation list: its label, the value shown and whether it can be edited. */
data class ConfirmationItem(val key: String, val value: String, val editable: Boolean)
