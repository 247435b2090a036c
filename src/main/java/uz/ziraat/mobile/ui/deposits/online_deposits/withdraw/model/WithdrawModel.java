/*
 * Mutable pair of target deposit and amount for a withdrawal, made Parcelable so it can move
 * between screens. The parcel holds a 0/1 flag and the deposit fields, then a 0/1 flag and the
 * amount as a long. WithdrawModelCreator reads them back in the same order. equals and hashCode
 * compare both fields and accept nulls.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import app.observers.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.deposits.model.DepositDTO;

public final class WithdrawModel implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds a WithdrawModel from a Parcel.
     */
    public static final Parcelable.Creator<WithdrawModel> CREATOR = new WithdrawModelCreator();
    public DepositDTO depositDTO;
    public Long amount;

    @Override
    public final String toString() {
        StringBuilder sb = LogBuilder.start("WithdrawModel(depositDTO=");
        sb.append(this.depositDTO);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        DepositDTO depositDTO = this.depositDTO;
        // 0 marks a null deposit; 1 means DepositDTO's own fields follow inline.
        if (depositDTO == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            depositDTO.writeToParcel(out, flags);
        }
        Long l = this.amount;
        if (l == null) {
            out.writeInt(0);
        } else {
            // The creator reads a nonzero int and then a long, so the flag 1 must precede the
            // amount here.
            MiscUtils.writeIntAndLong(out, 1, l);
        }
    }

    /**
     * Both fields start null.
     */
    public WithdrawModel() {
        this(null, null);
    }

    public WithdrawModel(DepositDTO depositDTO, Long l) {
        this.depositDTO = depositDTO;
        this.amount = l;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawModel)) {
            return false;
        }
        WithdrawModel withdrawModel = (WithdrawModel) other;
        return Intrinsics.areEqual(this.depositDTO, withdrawModel.depositDTO) && Intrinsics.areEqual(this.amount, withdrawModel.amount);
    }

    @Override
    public final int hashCode() {
        DepositDTO depositDTO = this.depositDTO;
        // A null field counts as 0. For example, deposit null and amount 7L gives 0*31 + 7 = 7.
        int hashCode = (depositDTO == null ? 0 : depositDTO.hashCode()) * 31;
        Long l = this.amount;
        return hashCode + (l != null ? l.hashCode() : 0);
    }

    public static final class WithdrawModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            DepositDTO depositDTO = null;
            // Must mirror writeToParcel: the deposit flag and its fields come before anything
            // about the amount.
            if (parcel.readInt() != 0) {
                depositDTO = DepositDTO.CREATOR.createFromParcel(parcel);
            }
            // readLong runs only after a nonzero flag; a 0 flag leaves the amount null.
            return new WithdrawModel(depositDTO, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new WithdrawModel[i];
        }
    }
}
