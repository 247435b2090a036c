/*
 * Mutable holder for a refill request (card, target deposit and amount) that Android can pass
 * between components as a Parcelable. writeToParcel and RefillModelCreator.createFromParcel must
 * agree field for field. The card goes first as a nested parcelable, then a 0/1 flag and the
 * deposit fields, then a 0/1 flag and the amount. equals and hashCode compare all three fields and
 * accept nulls in each.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.refill.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import app.observers.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.ui.deposits.model.DepositDTO;

public final class RefillModel implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RefillModel> CREATOR = new RefillModelCreator();
    public CardData cardData;
    public DepositDTO depositDTO;
    public Long amount;

    @Override
    public final String toString() {
        StringBuilder sb = LogBuilder.start("RefillModel(cardData=");
        sb.append(this.cardData);
        sb.append(", depositDTO=");
        sb.append(this.depositDTO);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable handles a null card by itself, so no presence flag is written for this
        // field.
        out.writeParcelable(this.cardData, flags);
        DepositDTO depositDTO = this.depositDTO;
        // 0 marks a null deposit; 1 means the DepositDTO's own fields follow and must be read by
        // DepositDTO.CREATOR.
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
            // The reader takes a nonzero int and then a long, so this call must emit the flag 1
            // before the amount.
            MiscUtils.writeIntAndLong(out, 1, l);
        }
    }

    /**
     * Leaves every field null; the caller fills them in later.
     */
    public RefillModel() {
        this(null, null, null);
    }

    public RefillModel(CardData cardData, DepositDTO depositDTO, Long l) {
        this.cardData = cardData;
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
        if (!(other instanceof RefillModel)) {
            return false;
        }
        RefillModel refillModel = (RefillModel) other;
        return Intrinsics.areEqual(this.cardData, refillModel.cardData) && Intrinsics.areEqual(this.depositDTO, refillModel.depositDTO) && Intrinsics.areEqual(this.amount, refillModel.amount);
    }

    @Override
    public final int hashCode() {
        CardData cardData = this.cardData;
        // Uses the 31-multiplier scheme with null counted as 0. For example, card null, deposit
        // null and amount 5L gives (0*31 + 0)*31 + 5 = 5.
        int hashCode = (cardData == null ? 0 : cardData.hashCode()) * 31;
        DepositDTO depositDTO = this.depositDTO;
        int hashCode2 = (hashCode + (depositDTO == null ? 0 : depositDTO.hashCode())) * 31;
        Long l = this.amount;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }

    public static final class RefillModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel wrote. RefillModel's class loader is used
            // to resolve the card's stored class name.
            CardData cardData = (CardData) parcel.readParcelable(RefillModel.class.getClassLoader());
            DepositDTO depositDTO = null;
            if (parcel.readInt() != 0) {
                depositDTO = DepositDTO.CREATOR.createFromParcel(parcel);
            }
            // The amount flag is read first, and readLong runs only when the flag is nonzero; a 0
            // flag yields a null amount.
            return new RefillModel(cardData, depositDTO, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new RefillModel[i];
        }
    }
}
