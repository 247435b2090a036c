package app.transfer.form;

/**
 * State of a transfer form after its inputs are checked: either all fields are valid
 * (SuccessfulPersonalFormState) or some carry an error message (FailedPersonalFormState).
 */
public abstract class PersonalFormState {
}
