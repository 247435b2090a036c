/*
 * Defines a response with an optional operation id and an optional receipt. It can be decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable. Both elements are
 * optional: serializing skips a null field unless the format asks for defaults, and decoding
 * leaves any absent field null. Parceling writes a presence int ahead of the id so that a null
 * Integer survives the trip, then writes the receipt. ParcelCreator reads the values back in that
 * same order.
 */
package uz.ziraat.mobile.ui.money_transfer.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TransferConfirmResponseData implements Parcelable {
    public static final Companion Companion = new Companion();

    public final Integer operationId;
    public final String receipt;

    public static final class TransferConfirmResponseDataSerializer
            implements GeneratedSerializer {

        /**
         * As in the request serializer, INSTANCE must be initialized before the static block hands
         * it to the descriptor.
         */
        public static final TransferConfirmResponseDataSerializer INSTANCE = new TransferConfirmResponseDataSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            TransferConfirmResponseDataSerializer transferConfirmResponseDataSerializer = INSTANCE;
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "uz.ziraat.mobile.ui.money_transfer.transfer.model.TransferConfirmResponseData",
                    transferConfirmResponseDataSerializer,
                    2);
            // Passing true marks both elements optional, so input that lacks either one still
            // decodes.
            d.addElement("operationId", true);
            d.addElement("receipt", true);

            descriptor = d;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrappers let each element carry an explicit null as well as a value.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            TransferConfirmResponseData self = ((TransferConfirmResponseData) o);
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            CompositeEncoder output = encoder.beginStructure(descriptor);

            Companion companion = TransferConfirmResponseData.Companion;
            // Null is each field's default, so with default format settings a null field is left
            // out. For example, operationId = null and receipt = "r" writes only receipt.
            if (output.shouldEncodeElementDefault(descriptor, 0) || self.operationId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, self.operationId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || self.receipt != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.receipt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public TransferConfirmResponseData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean exit = true;
            int seenFlags = 0;
            Integer operationId = null;
            String receipt = null;

            while (exit) {
                int index = input.decodeElementIndex(descriptor);

                if (index == -1) {
                    exit = false;
                } else if (index == 0) {
                    operationId = (Integer) input.decodeNullableSerializableElement(
                            descriptor, 0, IntSerializer.INSTANCE, operationId);
                    // Bit 1 means operationId was present and bit 2 means receipt was, and the
                    // constructor reads these bits back.
                    seenFlags |= 1;

                } else if (index == 1) {
                    receipt = (String) input.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer.INSTANCE, receipt);
                    seenFlags |= 2;

                } else {
                    throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);

            // A field that never appeared keeps its null local and its bit stays clear, so the
            // constructor stores null for it.
            return new TransferConfirmResponseData(seenFlags, operationId, receipt);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<TransferConfirmResponseData> {

        @Override
        public TransferConfirmResponseData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments from left to right, so the presence flag is read before the
            // id, and the receipt comes last, matching writeToParcel. A flag of 0 yields null
            // without reading an id.
            return new TransferConfirmResponseData(
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readString());
        }

        @Override
        public TransferConfirmResponseData[] newArray(int size) {
            return new TransferConfirmResponseData[size];
        }

    }

    @Override
    public String toString() {
        return "TransferConfirmResponseData(operationId=" + operationId
                + ", receipt=" + receipt
                + ')';
    }


    // Used by the generated serializer; each bit of seen marks a decoded field.
    public TransferConfirmResponseData(int seen, Integer operationId, String receipt) {
        // With a required mask of 0 this test is always false, so no field is mandatory and a
        // missing-field exception cannot be thrown.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, TransferConfirmResponseDataSerializer.descriptor);
            throw null;
        }
        // A cleared bit forces null whatever was passed. For example, seen = 2 gives operationId =
        // null and keeps receipt.
        if ((seen & 1) == 0) {
            this.operationId = null;
        } else {
            this.operationId = operationId;
        }
        if ((seen & 2) == 0) {
            this.receipt = null;
        } else {
            this.receipt = receipt;
        }
    }

    public TransferConfirmResponseData(
            Integer operationId,
            String receipt) {
        this.operationId = operationId;
        this.receipt = receipt;
    }

    /**
     * The no-argument form builds a response with both fields null, the same state that decoding
     * an empty object produces.
     */
    public TransferConfirmResponseData() {
        this(null, null);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so the flags value is 0.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransferConfirmResponseData)) return false;
        TransferConfirmResponseData other = (TransferConfirmResponseData) obj;

        if (!Intrinsics.areEqual(this.operationId, other.operationId)) return false;
        return Intrinsics.areEqual(this.receipt, other.receipt);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so two all-null instances hash alike, consistent with
        // equals.
        return ((operationId == null ? 0 : operationId.hashCode()) * 31)
                + (receipt == null ? 0 : receipt.hashCode());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.operationId;

        // The 0 or 1 flag comes first because Parcel has no null int; createFromParcel relies on
        // this exact sequence.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num);
        }
        // Parcel.writeString accepts null and readString returns it, so the receipt needs no flag
        // of its own.
        out.writeString(this.receipt);
    }

    /**
     * Android looks up a static field named CREATOR to unmarshal a Parcelable, so this field must
     * keep that name.
     */
    public static final Creator<TransferConfirmResponseData> CREATOR = new ParcelCreator();

    public static final class Companion {
        public final KSerializer<TransferConfirmResponseData> serializer() {
            return TransferConfirmResponseDataSerializer.INSTANCE;
        }
    }
}
