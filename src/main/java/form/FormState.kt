package form

/** The state of a transfer page's form as its view model reports it. */
sealed class FormState

/** The form has an error; errorResId names its message, or is null for none to show. */
class FormErrorState(@JvmField val errorResId: Int?) : FormState()

/** The form has no error; valid says whether it may be sent. */
class FormValidState(@JvmField val valid: Boolean) : FormState()
