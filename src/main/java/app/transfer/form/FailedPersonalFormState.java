/*
 * Form state holding three optional Integer errors, for sender, receiver and amount, with
 * value-based equality, hashing and a text form; all three start as null.
 */
package app.transfer.form;

import util.LogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FailedPersonalFormState extends PersonalFormState {
    /**
     * These fields are public and mutable while equals and hashCode read them, so changing one
     * after storing the object in a hash set or map stops lookups from finding it.
     */
    public Integer senderError = null;
    public Integer receiverError = null;
    public Integer amountError = null;

    // The flags argument is not used.
    public FailedPersonalFormState(int flags) {
    }

    public FailedPersonalFormState() {
        this(0);
    }

    @Override
    public String toString() {
        return LogBuilder.begin("FailedPersonalFormState(senderError=").append(
                this.senderError).append(", receiverError=").append(
                this.receiverError).append(", amountError=").append(
                this.amountError).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FailedPersonalFormState)) {
            return false;
        } else {
            FailedPersonalFormState that = (FailedPersonalFormState)other;
            // Intrinsics.areEqual treats two nulls as equal, so two default instances are equal.
            if (!Intrinsics.areEqual(this.senderError, that.senderError)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiverError, that.receiverError)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.amountError, that.amountError);
            }
        }
    }

    @Override
    public int hashCode() {
        // Null errors contribute 0: sender 5, receiver null, amount 7 gives (5 * 31 + 0) * 31 + 7
        // = 4812.
        int hash = this.senderError == null ? 0 : this.senderError.hashCode();
        int result = hash * 31;
        Integer error = this.receiverError;
        hash = error == null ? 0 : error.hashCode();

        result = (result + hash) * 31;
        error = this.amountError;
        return result + (error == null ? 0 : error.hashCode());
    }
}
