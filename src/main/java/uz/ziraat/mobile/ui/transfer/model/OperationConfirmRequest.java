/*
 * Pairs a token string with a code string as a kotlinx.serialization value; it has no Parcelable
 * support. The nested serializer declares both elements required, always writes token then code as
 * plain strings, and on reading records the indices that arrived in a bitmask. The mask
 * constructor throws a missing-field exception unless both bits are set, so every decoded instance
 * holds both strings from the input.
 */
package uz.ziraat.mobile.ui.transfer.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class OperationConfirmRequest {
    public static final Companion Companion = new Companion();
    /**
     * It is declared before token, but the constructor, toString and the serial indices all put
     * token first (index 0) and code second (index 1).
     */
    public final String code;
    public final String token;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OperationConfirmRequest(token=");
        sb.append(this.token);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The argument order is token, then code.
     */
    public OperationConfirmRequest(String str, String str2) {
        this.token = str;
        this.code = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationConfirmRequest)) {
            return false;
        }
        OperationConfirmRequest operationConfirmRequest = (OperationConfirmRequest) obj;
        // Two instances are equal only when both the token and the code match; two nulls count as
        // equal through areEqual.
        return Intrinsics.areEqual(this.token, operationConfirmRequest.token) && Intrinsics.areEqual(this.code, operationConfirmRequest.code);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(token) + hash(code) with no null branch, so both fields must be set;
        // the serializer's mask check ensures this for decoded values.
        return this.code.hashCode() + (this.token.hashCode() * 31);
    }

    // Used by the serializer; both fields (mask bits 1 and 2) are required
    public OperationConfirmRequest(int i, String str, String str2) {
        // Both bits must be set: e.g. mask 1 (token only) gives 1 & 3 = 1, which differs from 3,
        // so the missing-field exception is thrown with the descriptor, and that exception names
        // the absent element.
        if (3 == (i & 3)) {
            this.token = str;
            this.code = str2;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.descriptor);
        throw null;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest",
                    INSTANCE, 2);
            // false marks the element required, and the mask constructor enforces this after
            // decoding.
            pluginDescriptor.addElement("token", false);
            pluginDescriptor.addElement("code", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            OperationConfirmRequest value = (OperationConfirmRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Neither element is optional, so both are always written, with no check against
            // defaults.
            output.encodeStringElement(descriptor, 0, value.token);
            output.encodeStringElement(descriptor, 1, value.code);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String token = null;
            String code = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Sets bit 1 for the token and, below, bit 2 for the code; a repeated key
                        // overwrites the earlier value and leaves the mask unchanged.
                        token = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // An index that the descriptor does not define stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Throws here if either key was absent from the input.
            return new OperationConfirmRequest(seen, token, code);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Serializers of the fields, in declaration order
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // These are plain non-nullable string serializers, matching the required, non-null
            // elements, in index order.
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            return serializers;
        }
    }

    public static final class Companion {
        public final KSerializer<OperationConfirmRequest> serializer() {
            // Returns the single serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
