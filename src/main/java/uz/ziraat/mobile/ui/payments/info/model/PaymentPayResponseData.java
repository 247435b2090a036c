/*
 * Carries an optional message, operation id and receipt, any of which may be null, and moves them
 * both through kotlinx.serialization and through Android Parcels. The nested Serializer treats all
 * three elements as optional. It writes an element only when the value is non-null or the format
 * asks for defaults. When reading, it records each element it sees in a bitmask, and the bitmask
 * constructor leaves the unseen fields null. For Parcels, writeToParcel and
 * ParcelCreator.createFromParcel share one fixed order: message, then a presence marker with the
 * operation id, then receipt. Companion.serializer and CREATOR are the entry points for the two
 * paths.
 */
package uz.ziraat.mobile.ui.payments.info.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PaymentPayResponseData implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android uses this creator to rebuild instances from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<PaymentPayResponseData> CREATOR = new ParcelCreator();

    public final String message;

    /**
     * A boxed Integer, so an absent operation id is kept as null rather than a number.
     */
    public final Integer operationId;

    public final String receipt;

    // Used by the generated serializer; fields whose bit is missing in seen stay null.
    public PaymentPayResponseData(int seen, String message, Integer operationId, String receipt) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.descriptor);
            throw null;
        }
        // Each field keeps its decoded value only when its bit is set. For example, seen = 5 (bits
        // 1 and 4) keeps message and receipt and sets operationId to null.
        if ((seen & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 2) == 0) {
            this.operationId = null;
        } else {
            this.operationId = operationId;
        }
        if ((seen & 4) == 0) {
            this.receipt = null;
        } else {
            this.receipt = receipt;
        }
    }

    @Override
    public final String toString() {
        return LogBuilder.appendAndBuild(LogBuilder.newBuilder("PaymentPayResponseData(message=").append(message).append(", operationId=").append(operationId)
                .append(", receipt="), receipt, ')');
    }

    /**
     * Mask 7 has bit 1 set, so the next constructor drops the message and all three fields end up
     * null.
     */
    public PaymentPayResponseData() {
        this(null, 7);
    }

    /**
     * Only bit 1 of mask matters. When it is set the message becomes null, and operationId and
     * receipt are null either way.
     */
    public PaymentPayResponseData(String message, int mask) {
        this((mask & 1) != 0 ? null : message, null, null);
    }

    public PaymentPayResponseData(String message, Integer operationId, String receipt) {
        this.message = message;
        this.operationId = operationId;
        this.receipt = receipt;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only strings and ints, with no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentPayResponseData)) {
            return false;
        }
        PaymentPayResponseData data = (PaymentPayResponseData) o;
        // Each comparison goes through Intrinsics.areEqual, so two null fields count as equal.
        if (!Intrinsics.areEqual(message, data.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(operationId, data.operationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(receipt, data.receipt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Null fields contribute 0. The hash is ((message * 31) + operationId) * 31 + receipt.
        // With message null, operationId 5 and receipt null, that is (0 + 5) * 31 + 0 = 155.
        int result = (message == null ? 0 : message.hashCode()) * 31;
        Integer operationId = this.operationId;
        int next = (result + (operationId == null ? 0 : operationId.hashCode())) * 31;
        String receipt = this.receipt;
        return next + (receipt != null ? receipt.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must match the read order in ParcelCreator.createFromParcel.
        out.writeString(message);
        Integer operationId = this.operationId;
        int value;
        // A null id writes a single 0. A present id writes 1 and then the value, so 42 becomes the
        // ints 1, 42.
        if (operationId == null) {
            value = 0;
        } else {
            out.writeInt(1);
            value = operationId;
        }
        out.writeInt(value);
        out.writeString(receipt);
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is created before the descriptor so that it can be passed into the
            // descriptor's constructor.
            PaymentPayResponseData.Serializer serializer = new PaymentPayResponseData.Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData", serializer, 3);
            // The true flag marks every element optional, so any of them may be missing from the
            // input without an error.
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("operationId", true);
            serialDescriptor.addElement("receipt", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            PaymentPayResponseData value = (PaymentPayResponseData) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = PaymentPayResponseData.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            PaymentPayResponseData.Companion companion = PaymentPayResponseData.Companion;
            boolean encodeField = false;
            boolean encodeMessage = false;
            // A null message is left out unless the format asks for elements at their default
            // value to be encoded.
            if (output.shouldEncodeElementDefault(desc, 0) || value.message != null) {
                encodeMessage = true;
            }

            if (encodeMessage) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.message);
            }

            // The same rule applies to operationId: it is written when it is non-null or when
            // defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 1) || value.operationId != null) {
                encodeField = true;
            }

            if (encodeField) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.operationId);
            }

            // The flag is reassigned on both branches here, so the operationId decision does not
            // carry over to receipt.
            if (output.shouldEncodeElementDefault(desc, 2) || value.receipt != null) {
                encodeField = true;
            } else {
                encodeField = false;
            }

            if (encodeField) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.receipt);
            }

            output.endStructure(desc);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = PaymentPayResponseData.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object message = null;
            Object operationId = null;
            Object receipt = null;

            // Keeps decoding until the format reports -1, taking elements in whatever order they
            // arrive.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw (new UnknownFieldException(index));
                            }

                            // The earlier value for the same index is passed along, and the bit
                            // records that receipt was present even when its value is null.
                            receipt = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, receipt);
                            seen |= 4;
                        } else {
                            operationId = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, operationId);
                            seen |= 2;
                        }
                    } else {
                        message = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, message);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(desc);
            // The casts match the element serializers: strings for message and receipt, an Integer
            // for operationId.
            return new PaymentPayResponseData(seen, (String) message, (Integer) operationId, (String) receipt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each element serializer is wrapped as nullable, which lets an explicit null decode
            // into the boxed and String fields.
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }
    }

    public static final class Companion {
        public final KSerializer<PaymentPayResponseData> serializer() {
            return PaymentPayResponseData.Serializer.INSTANCE;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the parcel is read as message, marker,
            // optional id, then receipt. Reordering them would misread the stream.
            return new PaymentPayResponseData(parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Gives Android a typed array of the requested size for bulk unparcelling.
            return new PaymentPayResponseData[size];
        }
    }
}
