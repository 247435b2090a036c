/*
 * Carries three values, a message, an operation id and a receipt, each of which may be null,
 * through kotlinx.serialization and Android Parcels. The nested serializer reads fields in any
 * order and records in a bit mask which ones arrived. It then hands that mask to a constructor
 * that sets every absent field to null. When encoding, the serializer leaves out null fields
 * unless the encoder asks for defaults. Writing to a Parcel and reading from one must keep the
 * same field order, with the integer id preceded by a presence flag.
 */
package uz.ziraat.mobile.ui.money_transfer.transfer.model;

import util.LogBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TransferResponseData implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds a Parcelable's factory through a static field named exactly CREATOR, so
     * renaming this field stops instances from being rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<TransferResponseData> CREATOR = new TransferResponseParcelCreator();
    public final String message;
    public final Integer operationId;
    public final String receipt;

    // Used by the generated serializer; each bit of seen marks a decoded field.
    public TransferResponseData(int seen, String message, Integer operationId, String receipt) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, TransferResponseSerializer.descriptor);
            throw null;
        }
        // Bit 1 stands for message, bit 2 for operationId and bit 4 for receipt. A field whose bit
        // is clear stays null whatever argument was passed. For example, seen = 5 keeps message
        // and receipt and sets operationId to null.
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

    /**
     * Stores the values as given with no checks, so any of the three may be null.
     */
    public TransferResponseData(String message, Integer operationId, String receipt) {
        this.message = message;
        this.operationId = operationId;
        this.receipt = receipt;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all three fields with null-safe equality, so two all-null instances are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferResponseData)) {
            return false;
        }
        TransferResponseData transferResponseData = (TransferResponseData) obj;
        if (!Intrinsics.areEqual(this.message, transferResponseData.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationId, transferResponseData.operationId)) {
            return false;
        }
        return Intrinsics.areEqual(this.receipt, transferResponseData.receipt);
    }

    /**
     * Combines the field hashes with the usual multiply-by-31 chain, and a null counts as 0, which
     * keeps it consistent with equals. With message "a" (hash 97) and the rest null, the result is
     * (97*31+0)*31+0 = 93217.
     */
    public int hashCode() {
        int messagePart = (this.message == null ? 0 : this.message.hashCode()) * 31;
        Integer operationId = this.operationId;
        int combined = (messagePart + (operationId == null ? 0 : operationId.hashCode())) * 31;
        String receipt = this.receipt;
        return combined + (receipt != null ? receipt.hashCode() : 0);
    }

    /**
     * Produces text of the form TransferResponseData(message=…, operationId=…, receipt=…). The
     * last field and the closing parenthesis are passed to LogBuilder.finish.
     */
    public String toString() {
        StringBuilder sb = LogBuilder.begin("TransferResponseData(message=");
        sb.append(this.message);
        sb.append(", operationId=");
        sb.append(this.operationId);
        sb.append(", receipt=");
        return LogBuilder.finish(sb, this.receipt, ')');
    }

    /**
     * Writes message, then an int flag, then the id only when present, then receipt. An id of 42
     * writes the ints 1 and 42, and a null id writes a single 0. createFromParcel reads in exactly
     * this order, so any change here must be mirrored there.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.message);
        Integer operationId = this.operationId;
        if (operationId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(operationId.intValue());
        }
        parcel.writeString(this.receipt);
    }

    public static final class Companion {
        public final KSerializer<TransferResponseData> serializer() {
            return TransferResponseSerializer.INSTANCE;
        }
    }

    /**
     * Gives an instance whose three fields are all null.
     */
    public TransferResponseData() {
        this(null, null, null);
    }

    public static final class TransferResponseSerializer implements GeneratedSerializer {
        public static final TransferResponseSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * The order here must match the element indices 0, 1 and 2 that the descriptor assigns to
         * message, operationId and receipt.
         */
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The result of decodeSequentially is ignored, so decoding always runs through the
            // index loop below, which accepts fields in any order.
            composite.decodeSequentially();
            Object message = null;
            Object operationId = null;
            Object receipt = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // An index of -1 means the input has no more elements. Indices 0 to 2 fill a field
                // and set its bit, and any other index throws UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier value is passed as the old value, so if a key appears twice the
                    // later decode is kept.
                    message = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                    seen |= 1;
                } else if (index == 1) {
                    operationId = composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, operationId);
                    seen |= 2;
                } else if (index == 2) {
                    receipt = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, receipt);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The casts hold because each slot is filled only by the serializer for its own type.
            // The seen mask then decides which values the constructor keeps.
            return new TransferResponseData(seen, (String) message, (Integer) operationId, (String) receipt);
        }

        public void serialize(Encoder encoder, Object obj) {
            TransferResponseData transferResponseData = (TransferResponseData) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(transferResponseData, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = TransferResponseData.Companion;
            // A null field is written only when the encoder asks for defaults. When it is omitted,
            // decoding leaves its bit clear and rebuilds it as null, so the value survives a round
            // trip.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || transferResponseData.message != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, transferResponseData.message);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || transferResponseData.operationId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, transferResponseData.operationId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || transferResponseData.receipt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, transferResponseData.receipt);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            TransferResponseSerializer transferResponseSerializer = new TransferResponseSerializer();
            INSTANCE = transferResponseSerializer;
            // The descriptor uses the fully qualified class name and declares three elements.
            // Passing true to addElement marks each one optional, which lets decoding succeed when
            // keys are missing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.money_transfer.transfer.model.TransferResponseData", transferResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("operationId", true);
            pluginGeneratedSerialDescriptor.addElement("receipt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * The type takes no type parameters, so this returns the shared empty array.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class TransferResponseParcelCreator implements Parcelable.Creator {
        public Object[] newArray(int size) {
            return new TransferResponseData[size];
        }

        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String message = parcel.readString();
            // Java evaluates arguments left to right, so message is read first, then the flag,
            // then the id only when the flag is non-zero, and finally receipt. This matches the
            // order used by writeToParcel.
            return new TransferResponseData(message, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }
    }
}
