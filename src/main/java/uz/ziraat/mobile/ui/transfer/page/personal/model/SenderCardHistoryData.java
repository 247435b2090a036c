/*
 * Carries a receiver chosen from history, its card type and a flag between screens as an Android
 * Parcelable. writeToParcel writes a 0/1 presence int before each nullable field, then the flag as
 * an int. HistoryDataCreator reads that same sequence back in the same order, so the two must
 * change together. The getters read the public fields, and setNew is the only setter.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SenderCardHistoryData implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SenderCardHistoryData> CREATOR = new HistoryDataCreator();

    public ReceiverHistoryItem receiverHistoryItem;

    public ReceiverCardType receiverCardType;
    public boolean haveData;

    public SenderCardHistoryData() {
        // Gives an instance with no item, no card type and a false flag.
        this(0);
    }

    @Override
    public final String toString() {
        return LogBuilder.create("SenderCardHistoryData(receiverHistoryItem=").append(receiverHistoryItem).append(", receiverCardType=").append(receiverCardType).append(", haveData=").append(haveData).append(')').toString();
    }

    public SenderCardHistoryData(ReceiverHistoryItem receiverHistoryItem, ReceiverCardType receiverCardType, boolean z) {
        this.receiverHistoryItem = receiverHistoryItem;
        this.receiverCardType = receiverCardType;
        this.haveData = z;
    }

    /**
     * The argument is ignored, and every field gets its empty value.
     */
    public SenderCardHistoryData(int mask) {
        this(null, null, false);
    }

    /** The picked receiver (the to-card page reads it as item). */
    public final ReceiverHistoryItem getItem() {
        return receiverHistoryItem;
    }

    /** Whether the receiver is one of the user's cards or one from the history. */
    public final ReceiverCardType getCardType() {
        return receiverCardType;
    }

    /** True until the to-card page has applied this result once. */
    public final boolean isNew() {
        return haveData;
    }

    public final void setNew(boolean isNew) {
        this.haveData = isNew;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SenderCardHistoryData)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiverHistoryItem, ((SenderCardHistoryData) obj).receiverHistoryItem)) {
            return false;
        }
        if (receiverCardType != ((SenderCardHistoryData) obj).receiverCardType) {
            return false;
        }
        return haveData == ((SenderCardHistoryData) obj).haveData;
    }

    @Override
    public final int hashCode() {
        ReceiverHistoryItem receiverHistoryItem = this.receiverHistoryItem;
        // With no item, no card type and haveData true, the result is (0 * 31 + 0) * 31 + 1 = 1.
        int itemHash = (receiverHistoryItem == null ? 0 : receiverHistoryItem.hashCode()) * 31;
        ReceiverCardType receiverCardType = this.receiverCardType;
        int typeHash = (itemHash + (receiverCardType != null ? receiverCardType.hashCode() : 0)) * 31;
        int dataHash = this.haveData ? 1 : 0;
        if (dataHash != 0) {
            dataHash = 1;
        }
        return typeHash + dataHash;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ReceiverHistoryItem receiverHistoryItem = this.receiverHistoryItem;
        // The 0/1 marker tells the reader whether an item follows, so a null item takes up a
        // single int.
        if (receiverHistoryItem == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            receiverHistoryItem.writeToParcel(out, flags);
        }
        ReceiverCardType receiverCardType = this.receiverCardType;
        if (receiverCardType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The enum travels by constant name, and reading calls valueOf on it, which throws if
            // the name matches no current constant.
            out.writeString(receiverCardType.name());
        }
        out.writeInt(this.haveData ? 1 : 0);
    }

    public static final class HistoryDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads follow the write order:
            // item marker and item, then type marker and name, then the flag.
            return new SenderCardHistoryData(parcel.readInt() == 0 ? null : ReceiverHistoryItem.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ReceiverCardType.valueOf(parcel.readString()), parcel.readInt() == 0 ? false : true);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SenderCardHistoryData[i];
        }
    }
}
