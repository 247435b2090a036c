/*
 * Arguments handed to an SMS confirmation dialog, as a Parcelable base with two nested variants.
 * PaymentArg carries a required token and an optional message; DeleteCard carries a required id
 * and an optional message. Each variant writes its two strings to a Parcel in the order its
 * Creator reads them back. equals and hashCode compare both fields.
 */
package uz.ziraat.mobile.ui.dialogs.sms;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class SmsConfirmArg implements Parcelable {
    private SmsConfirmArg() {
    }

    /**
     * The int argument is ignored; this constructor only delegates to the private no-argument one,
     * and each subclass calls it with 0.
     */
    public SmsConfirmArg(int i) {
        this();
    }

    public static final class PaymentArg extends SmsConfirmArg {
        public static final Parcelable.Creator<PaymentArg> CREATOR = new PaymentArgCreator();
        public final String message;
        public final String token;

        @Override
        public final String toString() {
            // Produces text such as PaymentArg(token=t1, massage=null), with the message shown
            // under that label.
            return LogBuilder.finish(LogBuilder.start("PaymentArg(token=").append(this.token).append(", massage="), this.message, ')');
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
            if (!(other instanceof PaymentArg)) {
                return false;
            }
            PaymentArg paymentArg = (PaymentArg) other;
            return Intrinsics.areEqual(this.token, paymentArg.token) && Intrinsics.areEqual(this.message, paymentArg.message);
        }

        @Override
        public final int hashCode() {
            // A null message counts as 0. For example, message null gives token.hashCode() * 31 +
            // 0.
            int hashCode = this.token.hashCode() * 31;
            String message = this.message;
            return hashCode + (message == null ? 0 : message.hashCode());
        }

        public PaymentArg(String token, String message) {
            super(0);
            // The token must be non-null, while the message may be null.
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
            this.message = message;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Token first, then message; PaymentArgCreator reads them in this same order.
            out.writeString(this.token);
            out.writeString(this.message);
        }

        public static final class PaymentArgCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the parcel held a null token, the constructor's non-null check rejects it
                // during rebuilding.
                return new PaymentArg(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new PaymentArg[i];
            }
        }
    }

    public static final class DeleteCard extends SmsConfirmArg {
        public static final Parcelable.Creator<DeleteCard> CREATOR = new DeleteCardCreator();
        public final String id;
        public final String message;

        @Override
        public final String toString() {
            // Produces text such as DeleteCard(id=42, massage=null).
            return LogBuilder.finish(LogBuilder.start("DeleteCard(id=").append(this.id).append(", massage="), this.message, ')');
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
            if (!(other instanceof DeleteCard)) {
                return false;
            }
            DeleteCard deleteCard = (DeleteCard) other;
            return Intrinsics.areEqual(this.id, deleteCard.id) && Intrinsics.areEqual(this.message, deleteCard.message);
        }

        @Override
        public final int hashCode() {
            // The id is always non-null, as checked in the constructor; a null message adds 0.
            int hashCode = this.id.hashCode() * 31;
            String message = this.message;
            return hashCode + (message == null ? 0 : message.hashCode());
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Id first, then message; DeleteCardCreator must read them in this order.
            out.writeString(this.id);
            out.writeString(this.message);
        }

        public static final class DeleteCardCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the first readString yields the id and
                // the second the message.
                return new DeleteCard(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                return new DeleteCard[i];
            }
        }

        public DeleteCard(String id, String message) {
            super(0);
            // The id is required, and a null id fails here; the message may be null.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.message = message;
        }
    }
}
