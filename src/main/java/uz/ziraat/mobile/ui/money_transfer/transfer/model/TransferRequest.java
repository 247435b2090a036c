/*
 * Wraps one required token string and converts it to and from kotlinx.serialization formats
 * through the nested Serializer. deserialize reads element 0 as a plain string and sets bit 1. The
 * bitmask constructor throws when that bit is missing, and serialize always writes the token.
 * Equality, hashing and the string form depend only on the token.
 */
package uz.ziraat.mobile.ui.money_transfer.transfer.model;

import util.LogBuilder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TransferRequest {
    public static final Companion Companion = new Companion();
    public final String token;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single Serializer instance for this type.
         */
        public final KSerializer<TransferRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer; the token field is required.
    public TransferRequest(int seenFields, String token) {
        // The mask 1 covers the only element. If the input has no "token" key, seenFields stays 0
        // and the constructor raises the missing-field exception instead of building an object.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.DESCRIPTOR);
            throw null;
        }
        this.token = token;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            // Declares a single element, so the only valid element index is 0.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.money_transfer.transfer.model.TransferRequest",
                    INSTANCE, 1);
            // false marks the token required, which matches the constructor's bit check.
            descriptor.addElement("token", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TransferRequest request = (TransferRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The token is written as a non-nullable string element, so serializing expects a
            // non-null token.
            output.encodeStringElement(descriptor, 0, request.token);
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String token = null;
            int seenFields = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The token is read as a plain string rather than through a nullable
                        // serializer, and bit 1 records that it was seen.
                        token = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    default:
                        // Any index other than 0 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new TransferRequest(seenFields, token);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The one element serializer is the non-nullable StringSerializer, in line with
            // encodeStringElement and decodeStringElement.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferRequest)) {
            return false;
        }
        // Two requests are equal exactly when their tokens are equal, compared null-safely.
        return Intrinsics.areEqual(this.token, ((TransferRequest) obj).token);
    }

    @Override
    public final int hashCode() {
        // The hash is the token's own hash, so it stays consistent with equals.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        // The text shows the token value and closes with ')'.
        StringBuilder builder = LogBuilder.newBuilder("TransferRequest(token=");
        builder.append(this.token);
        builder.append(')');
        return builder.toString();
    }
}
