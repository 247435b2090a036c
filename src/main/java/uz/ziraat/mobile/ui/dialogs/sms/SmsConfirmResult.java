/*
 * Result returned from SMS confirmation. PaymentResult wraps payment response data and
 * DeleteResult wraps a MessageDTO, and both reject a null value at construction. The two variants
 * use different parcel layouts. PaymentResult writes the data's own fields inline, with no class
 * name or null flag, so its creator must call PaymentPayResponseData.CREATOR directly.
 * DeleteResult uses writeParcelable and reads back with readParcelable.
 */
package uz.ziraat.mobile.ui.dialogs.sms;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData;

public abstract class SmsConfirmResult implements Parcelable {
    private SmsConfirmResult() {
    }

    /**
     * The int argument is ignored; subclasses pass 0 only to reach the private constructor.
     */
    public SmsConfirmResult(int i) {
        this();
    }

    public static final class PaymentResult extends SmsConfirmResult {
        public static final Parcelable.Creator<PaymentResult> CREATOR = new PaymentResultCreator();
        public final PaymentPayResponseData paymentData;

        @Override
        public final String toString() {
            // Produces text such as PaymentResult(data=…), using the data's own toString.
            StringBuilder sb = LogBuilder.start("PaymentResult(data=");
            sb.append(this.paymentData);
            sb.append(')');
            return sb.toString();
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
            if (!(other instanceof PaymentResult)) {
                return false;
            }
            return Intrinsics.areEqual(this.paymentData, ((PaymentResult) other).paymentData);
        }

        @Override
        public final int hashCode() {
            // Safe to dereference because the constructor rejects a null value.
            return this.paymentData.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the fields inline without a type tag, so the reader must already know the
            // concrete type.
            this.paymentData.writeToParcel(out, flags);
        }

        public static final class PaymentResultCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors writeToParcel by reading through PaymentPayResponseData.CREATOR
                // directly.
                return new PaymentResult(PaymentPayResponseData.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int i) {
                return new PaymentResult[i];
            }
        }

        public PaymentResult(PaymentPayResponseData paymentPayResponseData) {
            super(0);
            // A null argument fails here, and the reported parameter name is "data".
            Intrinsics.checkNotNullParameter(paymentPayResponseData, "data");
            this.paymentData = paymentPayResponseData;
        }
    }

    public static final class DeleteResult extends SmsConfirmResult {
        public static final Parcelable.Creator<DeleteResult> CREATOR = new DeleteResultCreator();
        public final MessageDTO messageDto;

        @Override
        public final String toString() {
            // Produces text such as DeleteResult(data=…), using the message's own toString.
            StringBuilder sb = LogBuilder.start("DeleteResult(data=");
            sb.append(this.messageDto);
            sb.append(')');
            return sb.toString();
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
            if (!(other instanceof DeleteResult)) {
                return false;
            }
            return Intrinsics.areEqual(this.messageDto, ((DeleteResult) other).messageDto);
        }

        @Override
        public final int hashCode() {
            // Never null here, since the constructor rejects null.
            return this.messageDto.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // writeParcelable stores class information along with the object, which lets
            // readParcelable resolve the type on the other side.
            out.writeParcelable(this.messageDto, flags);
        }

        public static final class DeleteResultCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // DeleteResult's class loader resolves the stored MessageDTO class; a null read
                // back would be rejected by the constructor.
                return new DeleteResult((MessageDTO) parcel.readParcelable(DeleteResult.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int i) {
                return new DeleteResult[i];
            }
        }

        public DeleteResult(MessageDTO messageDTO) {
            super(0);
            // A null message fails fast, and the reported parameter name is "data".
            Intrinsics.checkNotNullParameter(messageDTO, "data");
            this.messageDto = messageDTO;
        }
    }
}
