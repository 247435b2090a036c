/*
 * Form state carrying a single isValid flag, false by default, with equality and hashing based
 * only on that flag.
 */
package app.transfer.form;

import util.LogBuilder;

public final class SuccessfulPersonalFormState extends PersonalFormState {
    public final boolean isValid;

    public SuccessfulPersonalFormState() {
        this(false);
    }

    public SuccessfulPersonalFormState(boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public String toString() {
        return LogBuilder.begin("SuccessfullPersonalFormState(isValid=").append(this.isValid).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessfulPersonalFormState)) {
            return false;
        } else {
            SuccessfulPersonalFormState that = (SuccessfulPersonalFormState)other;
            // Instances with the same flag are equal, so any two valid instances compare equal.
            return this.isValid == that.isValid;
        }
    }

    @Override
    public int hashCode() {
        // Only two hash codes occur: 1 when valid and 0 when not.
        int hash = this.isValid ? 1 : 0;
        if (hash != 0) {
            hash = 1;
        }

        return hash;
    }
}
