/*
 * Holds five numbers as an immutable value with value equality, passed between screens as a
 * Parcelable. writeToParcel writes the fields in declaration order, and
 * LoanCalculatorRequestDTOCreator reads them back in the same order, so both sides must change
 * together.
 */
package uz.ziraat.mobile.ui.main.page.calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The loan calculator's input handed to the result screen (navigation argument "data"); the
 * result screen turns it into a LoanCalculatorRequest.
 */
public final class LoanCalculatorRequestDTO implements Parcelable {
    public static final Parcelable.Creator<LoanCalculatorRequestDTO> CREATOR = new LoanCalculatorRequestDTOCreator();
    public final long amount;
    public final int period;
    public final int gracePeriod;
    public final int rate;
    public final int type;

    public LoanCalculatorRequestDTO(long amount, int period, int gracePeriod, int rate, int type) {
        this.amount = amount;
        this.period = period;
        this.gracePeriod = gracePeriod;
        this.rate = rate;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanCalculatorRequestDTO)) {
            return false;
        }
        LoanCalculatorRequestDTO that = (LoanCalculatorRequestDTO) other;
        // Two requests are equal only when all five fields match.
        return amount == that.amount && period == that.period && gracePeriod == that.gracePeriod
                && rate == that.rate && type == that.type;
    }

    @Override
    public final int hashCode() {
        // The long is folded into an int by xoring its two halves, as Long.hashCode does, and each
        // int is then added after multiplying by 31. For amount 1, period 12, gracePeriod 0, rate
        // 20 and type 1, the running result is 1, 43, 1333, 41343 and finally 1281634.
        int result = (int) (amount ^ (amount >>> 32));
        result = result * 31 + period;
        result = result * 31 + gracePeriod;
        result = result * 31 + rate;
        return result * 31 + type;
    }

    @Override
    public final String toString() {
        return "LoanCalculatorRequestDTO(amount=" + amount + ", period=" + period + ", gracePeriod=" + gracePeriod
                + ", rate=" + rate + ", type=" + type + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // One long and then four ints are written, and createFromParcel relies on exactly this
        // order.
        out.writeLong(amount);
        out.writeInt(period);
        out.writeInt(gracePeriod);
        out.writeInt(rate);
        out.writeInt(type);
    }

    public static final class LoanCalculatorRequestDTOCreator implements Parcelable.Creator<LoanCalculatorRequestDTO> {
        @Override
        public LoanCalculatorRequestDTO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads land on amount, period,
            // gracePeriod, rate and type in that order.
            return new LoanCalculatorRequestDTO(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public LoanCalculatorRequestDTO[] newArray(int size) {
            return new LoanCalculatorRequestDTO[size];
        }
    }
}
