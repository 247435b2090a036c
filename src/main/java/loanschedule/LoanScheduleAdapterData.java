/*
 * Immutable value holding one loan schedule row's five display strings: the date, loan amount,
 * main debt, accrued interest and total amount. It provides field-by-field equality, a matching
 * hash code, and a readable toString for logging.
 */
package loanschedule;

import util.LogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class LoanScheduleAdapterData {
    /**
     * Holds the row's date text, which the adapter shows in dateText.
     */
    public final String data;
    public final String loanAmount;
    public final String mainDebt;
    public final String accruedInterest;
    public final String totalAmount;

    public LoanScheduleAdapterData(String data, String loanAmount, String mainDebt, String accruedInterest, String totalAmount) {
        this.data = data;
        this.loanAmount = loanAmount;
        this.mainDebt = mainDebt;
        this.accruedInterest = accruedInterest;
        this.totalAmount = totalAmount;
    }

    @Override
    public boolean equals(Object o) {
        LoanScheduleAdapterData data1 = this;
        if (data1 == o) return true;
        // Any object that is not a LoanScheduleAdapterData, including null, is unequal.
        if (!(o instanceof LoanScheduleAdapterData)) return false;

        LoanScheduleAdapterData previous = (LoanScheduleAdapterData) o;

        // Intrinsics.areEqual is null-safe, so two null fields compare equal here.
        if (!Intrinsics.areEqual(data1.data, previous.data)) return false;
        if (!Intrinsics.areEqual(data1.loanAmount, previous.loanAmount)) return false;
        if (!Intrinsics.areEqual(data1.mainDebt, previous.mainDebt)) return false;
        if (!Intrinsics.areEqual(data1.accruedInterest, previous.accruedInterest)) return false;
        if (!Intrinsics.areEqual(data1.totalAmount, previous.totalAmount)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // data and totalAmount are dereferenced directly, so hashCode throws NullPointerException
        // if either is null. The middle three fields may be null and count as 0.
        int hash = data.hashCode() * 31;

        // Each step computes (previous + fieldHash) * 31. If every string hashes to 1: 31, then
        // 992, then 30783, then 954304, and the final total is 954305.
        hash = hash(loanAmount,hash,31);
        hash = hash(mainDebt, hash,31);
        hash = hash(accruedInterest, hash,31);

        return totalAmount.hashCode() + hash;
    }

    /**
     * Folds one nullable string into a running hash. It adds the string's hash, or 0 for null, to
     * value2, then multiplies the sum by value3.
     */
    private static int hash(String value, int value2, int value3) {
        int addition = value != null ? value.hashCode() : 0;

        return (value2  + addition) * value3;
    }
    @Override
    public String toString() {
        StringBuilder builder =
                LogBuilder.start("LoanscheduleAdapterData(data=").append(data)
                        .append(", loanAmount=").append(loanAmount)
                        .append(", mainDebt=").append(mainDebt)
                        .append(", accruedInterest=").append(accruedInterest)
                        .append(", totalAmount=");

        // LogBuilder.finish receives the builder, the last field and ')' to complete the text.
        return LogBuilder.finish(builder, totalAmount,')');
    }
}
