package model

/**
 * One row of a payment's confirmation list: its label, the value shown beside it and whether the
 * row offers an edit action.
 */
data class ConfirmationItem(
    @JvmField val title: String,
    @JvmField val value: String,
    @JvmField val editable: Boolean,
)
