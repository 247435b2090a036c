/*
 * Carries a single required token string, exposed through the TokenHolder interface and encoded
 * with kotlinx.serialization. Deserialization reads the token into a local, marks it in a bit
 * mask, and passes both to the mask constructor, which rejects input where the token was never
 * seen. Code that builds a request directly uses the one-argument constructor, which refuses a
 * null token.
 */
package uz.ziraat.core.models;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import auth.TokenHolder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TokenRequest implements TokenHolder {
    public static final Companion Companion = new Companion();
    public final String token;

    public static final class Companion {
        public final KSerializer<TokenRequest> serializer() {
            return TokenRequestSerializer.instance;
        }
    }

    /**
     * Bit 1 of i must be set. A mask of 0, as when the JSON object has no token key, raises a
     * missing-field exception against the descriptor.
     */
    public TokenRequest(int i, String str) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, TokenRequestSerializer.descriptor);
            // The helper always throws, so this line only satisfies the compiler's flow analysis.
            throw null;
        }
        this.token = str;
    }

    @Override // auth.TokenHolder
    public final String getToken() {
        return this.token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((TokenRequest) obj).token);
    }

    public final int hashCode() {
        // Calls hashCode on the token directly, relying on it being non-null as both constructors
        // arrange.
        return this.token.hashCode();
    }

    public final String toString() {
        // Produces "TokenRequest(token=<value>)" with the token shown in full.
        return LogBuilder.end(LogBuilder.start("TokenRequest(token="), this.token, ')');
    }

    public static final class TokenRequestSerializer implements GeneratedSerializer {
        /**
         * Single shared serializer returned by Companion.serializer(); its descriptor names the
         * one string element.
         */
        public static final TokenRequestSerializer instance = new TokenRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.core.models.TokenRequest", instance, 1);
            // false marks the token as required, which the mask constructor enforces.
            serialDescriptor.addElement("token", false);
            descriptor = serialDescriptor;
        }

        @Override // fe.KSerializer, fe.SerializationStrategy
        public final void serialize(Encoder encoder, Object value) {
            TokenRequest self = (TokenRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder it = encoder.beginStructure(descriptor2);
            // The token is always written without a default check, since the element has no
            // default.
            it.encodeStringElement(descriptor2, 0, self.token);
            it.endStructure(descriptor2);
        }

        @Override // fe.KSerializer, fe.DeserializationStrategy
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(descriptor2);
            structDecoder.decodeSequentially();
            boolean reading = true;
            String token = null;
            int seenMask = 0;
            while (reading) {
                int index = structDecoder.decodeElementIndex(descriptor2);
                if (index != -1) {
                    // Only index 0 exists, so any other index is treated as an unknown field.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    token = structDecoder.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                } else {
                    reading = false;
                }
            }
            structDecoder.endStructure(descriptor2);
            // Passes the mask on so that a missing token is reported by the constructor rather
            // than left null.
            return new TokenRequest(seenMask, token);
        }

        @Override // fe.KSerializer, fe.SerializationStrategy, fe.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // je.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // je.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Direct construction, where a null token throws before the field is set.
     */
    public TokenRequest(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }
}
