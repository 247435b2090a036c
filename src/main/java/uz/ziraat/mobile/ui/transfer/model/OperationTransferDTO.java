/*
 * Holds the result of an operation (a message, an optional numeric operationId and a receipt
 * string) and moves it both through kotlinx.serialization and through Android Parcels. The nested
 * serializer treats all three elements as optional. Missing keys decode to null through the mask
 * constructor, and null values are left out on output unless the encoder asks for defaults.
 * operationDate sits outside the serializer but travels in the Parcel after receipt, so it
 * survives passing between Android components but not a serialize and deserialize round trip.
 * equals, hashCode and toString look only at the three serialized fields.
 */
package uz.ziraat.mobile.ui.transfer.model;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * message, operationId and receipt are final, while operationDate can be set after construction,
 * as createFromParcel does.
 */
@Serializable
public final class OperationTransferDTO implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Android finds the Parcel factory through this static CREATOR field; its reads must stay in
     * step with writeToParcel.
     */
    public static final Creator<OperationTransferDTO> CREATOR = new OperationTransferDTOCreator();
    public final String message;
    public final Integer operationId;
    public final String receipt;
    /**
     * When the operation was confirmed (yyyy-MM-dd), noted by the app when the confirmation
     * arrives; the server's result does not carry it, so it is not serialized.
     */
    public transient String operationDate;

    /**
     * No-argument form in which all three serialized fields are null; operationDate also starts as
     * null.
     */
    public OperationTransferDTO() {
        this(null, null, null);
    }

    public static final class OperationTransferDTOSerializer implements GeneratedSerializer {
        public static final OperationTransferDTOSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            OperationTransferDTOSerializer operationTransferDTOSerializer = new OperationTransferDTOSerializer();
            instance = operationTransferDTOSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO", operationTransferDTOSerializer, 3);
            // The true flag marks each element as optional, so input may leave out any of the
            // three keys.
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("operationId", true);
            pluginGeneratedSerialDescriptor.addElement("receipt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public Object deserialize(Decoder primitiveDecoder) {
            Object decodeSerializableElement;
            Object decodeSerializableElement2;
            Object decodeSerializableElement3;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The result of decodeSequentially is ignored, and the loop below does all the
            // reading.
            beginStructure.decodeSequentially();
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            // i records which of the three indices appeared: bit 0 for message, bit 1 for
            // operationId and bit 2 for receipt.
            int i = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    decodeSerializableElement = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, obj);
                    obj = decodeSerializableElement;
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    decodeSerializableElement2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, obj2);
                    obj2 = decodeSerializableElement2;
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    decodeSerializableElement3 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, obj3);
                    obj3 = decodeSerializableElement3;
                    i |= 4;
                } else {
                    // Any index other than 0, 1 or 2 fails decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Elements that were missing keep their bit clear, so the constructor stores null for
            // them; decoded objects never carry operationDate.
            return new OperationTransferDTO(i, (String) obj, (Integer) obj2, (String) obj3);
        }

        @Override
        public void serialize(Encoder primitiveEncoder, Object value) {
            OperationTransferDTO operationTransferDTO = (OperationTransferDTO) value;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = OperationTransferDTO.Companion;
            // Each element is written when it is non-null or when the encoder asks for all elements.
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || operationTransferDTO.message != null) {
                beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, operationTransferDTO.message);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || operationTransferDTO.operationId != null) {
                beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, operationTransferDTO.operationId);
            }
            if (beginEncodingStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || operationTransferDTO.receipt != null) {
                beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, operationTransferDTO.receipt);
            }
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OperationTransferDTO(message=").append(this.message).append(", operationId=").append(this.operationId).append(", receipt=").append(this.receipt).append(')');
        return sb.toString();
    }

    // Used by the generated serializer; seen is the bitmask of decoded fields, missing ones become null.
    public OperationTransferDTO(int seen, String message, Integer operationId, String receipt) {
        // The required mask is 0, so no element is required and this branch never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, OperationTransferDTOSerializer.descriptor);
            throw null;
        }
        // If only operationId was present, seen is 2: message and receipt become null, and
        // operationId takes the decoded value.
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

    public OperationTransferDTO(String message, Integer operationId, String receipt) {
        this.message = message;
        this.operationId = operationId;
        this.receipt = receipt;
    }

    /**
     * Hashes message, operationId and receipt with multiplier 31, counting null as 0;
     * operationDate is left out, matching equals.
     */
    public int hashCode() {
        String str = this.message;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.operationId;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str2 = this.receipt;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * No file descriptors are written to the Parcel, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Two DTOs that differ only in operationDate compare equal, because only the three serialized
     * fields are checked, each with null-safe equality.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OperationTransferDTO)) {
                return false;
            }
            OperationTransferDTO operationTransferDTO = (OperationTransferDTO) obj;
            if (!Intrinsics.areEqual(this.message, operationTransferDTO.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operationId, operationTransferDTO.operationId)) {
                return false;
            }
            return Intrinsics.areEqual(this.receipt, operationTransferDTO.receipt);
        }
        return true;
    }

    public static final class Companion {
        public KSerializer<OperationTransferDTO> serializer() {
            return OperationTransferDTO.OperationTransferDTOSerializer.instance;
        }
    }

    /**
     * Reads must mirror writeToParcel exactly: message, then a presence flag, then the operationId
     * value only if the flag is non-zero, then receipt, then operationDate.
     */
    public static class OperationTransferDTOCreator implements Creator {
        public Object[] newArray(int i) {
            return new OperationTransferDTO[i];
        }

        public Object createFromParcel(Parcel parcel) {
            // Java evaluates these arguments left to right, which keeps the reads in the order
            // writeToParcel wrote them; the second readInt runs only when the flag is non-zero.
            OperationTransferDTO dto = new OperationTransferDTO(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
            // operationDate is read last because writeToParcel writes it after receipt.
            dto.operationDate = parcel.readString();
            return dto;
        }
    }

    /**
     * Parcel layout is string, int flag, optional int value, string, string. operationId = 42 writes 1
     * followed by 42.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.message);
        Integer num = this.operationId;
        int i2 = 0;
        // A null operationId is written as a single 0; otherwise a 1 precedes the value.
        if (num == null) {
            i2 = 0;
        } else {
            parcel.writeInt(1);
            i2 = num;
        }
        parcel.writeInt(i2);
        parcel.writeString(this.receipt);
        // operationDate is written here even though serialization ignores it, so it is kept across
        // a Parcel round trip.
        parcel.writeString(this.operationDate);
    }
}
