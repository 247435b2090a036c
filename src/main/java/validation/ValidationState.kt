package validation

/** Result of checking a transfer form. */
sealed class ValidationState

/** The form can be sent (isValid) or not. */
class ValidationSuccess(val isValid: Boolean) : ValidationState()

/** The form has errors: the message (a string resource) of each field that failed, else null. */
class ValidationError : ValidationState() {
    var receiverError: Int? = null
    var amountError: Int? = null
}
