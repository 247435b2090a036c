/*
 * Carries an optional integer id and an optional receipt string, and moves them in two ways: as an
 * Android Parcelable and through kotlinx.serialization. writeToParcel and Creator share a fixed
 * field order, with an int presence flag written before the id so that a null can be told apart
 * from a number. The nested serializer marks both elements optional and writes each one only when
 * it is non-null or when the encoder asks for defaults. On reading, it builds a bitmask of the
 * indices it has seen, and the mask constructor uses that mask to leave absent fields null.
 */
package uz.ziraat.mobile.ui.transfer.model;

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
public final class OperationConfirmDTO implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds this field by its name when it rebuilds instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<OperationConfirmDTO> CREATOR = new Creator();
    public final Integer operationId;
    public final String receipt;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads a flag first: 0 means the id was null and no int follows, otherwise the next
            // int is the id; the receipt comes after. Java evaluates arguments left to right, so
            // this order must match writeToParcel, e.g. id 42 with receipt "r" arrives as 1, 42,
            // "r".
            return new OperationConfirmDTO(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns a typed array of the requested size with every slot null, for Parcelable
            // array support.
            return new OperationConfirmDTO[i];
        }
    }

    public OperationConfirmDTO() {
        // Gives the same all-null state that deserialize produces for input with neither key.
        this(null, null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OperationConfirmDTO(operationId=");
        sb.append(this.operationId);
        sb.append(", receipt=");
        sb.append(this.receipt);
        sb.append(')');
        return sb.toString();
    }

    public OperationConfirmDTO(Integer num, String str) {
        this.operationId = num;
        this.receipt = str;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationConfirmDTO)) {
            return false;
        }
        OperationConfirmDTO operationConfirmDTO = (OperationConfirmDTO) obj;
        // areEqual treats two nulls as equal and otherwise calls equals, so two instances with
        // both fields null compare equal.
        return Intrinsics.areEqual(this.operationId, operationConfirmDTO.operationId) && Intrinsics.areEqual(this.receipt, operationConfirmDTO.receipt);
    }

    @Override
    public final int hashCode() {
        Integer num = this.operationId;
        int i = 0;
        // Null fields add 0 and the result is 31 * hash(id) + hash(receipt); e.g. id 1 with a null
        // receipt gives 31 * 1 + 0 = 31.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.receipt;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.operationId;
        // Parcel has no nullable int, so a 0/1 flag comes first and the id is written only when
        // present; Creator reads the same flag to decide whether an int follows.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        // writeString accepts null, so the receipt needs no separate flag.
        parcel.writeString(this.receipt);
    }

    // Used by the serializer; bit n of the mask is set when field n was read
    public OperationConfirmDTO(int i, Integer num, String str) {
        // No field is required, so this branch never runs
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.descriptor);
            throw null;
        }
        // A clear bit forces null whatever value was passed, e.g. mask 2 (only receipt read) keeps
        // the receipt and sets operationId to null.
        this.operationId = (i & 1) == 0 ? null : num;
        this.receipt = (i & 2) == 0 ? null : str;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count of 2 must match the addElement calls below. The index of each
            // addElement call is the index that serialize and deserialize use.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.OperationConfirmDTO",
                    INSTANCE, 2);
            // true marks the element optional, so input that lacks this key still decodes.
            pluginDescriptor.addElement("operationId", true);
            pluginDescriptor.addElement("receipt", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            OperationConfirmDTO value = (OperationConfirmDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = OperationConfirmDTO.Companion;
            // A null id is left out of the output unless the encoder is set to encode defaults; a
            // non-null id is always written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.operationId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.operationId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.receipt != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.receipt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is not used; the loop below asks for each index, so elements may arrive
            // in any order.
            input.decodeSequentially();
            Object operationId = null;
            Object receipt = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 ends the structure; any index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed in, and each index read sets its bit, so
                        // reading both keys gives seen = 1 | 2 = 3.
                        operationId = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, operationId);
                        seen |= 1;
                        break;
                    case 1:
                        receipt = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, receipt);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask constructor turns the fields whose bits were not seen into null.
            return new OperationConfirmDTO(seen, (Integer) operationId, (String) receipt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Serializers of the fields, in declaration order
        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the descriptor indices, and both serializers are nullable because
            // either field may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
    }

    public static final class Companion {
        public final KSerializer<OperationConfirmDTO> serializer() {
            // Returns the single serializer created when $serializer is loaded.
            return $serializer.INSTANCE;
        }
    }
}
