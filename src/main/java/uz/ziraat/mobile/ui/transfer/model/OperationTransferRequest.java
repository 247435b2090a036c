/*
 * Wraps a single token string and carries it through kotlinx.serialization. The nested serializer
 * has one required, non-nullable string element. serialize always writes it, and deserialize reads
 * it with decodeStringElement, then passes the seen bit to the mask constructor, which fails if
 * the token key was absent. Companion.serializer() returns the shared serializer instance.
 */
package uz.ziraat.mobile.ui.transfer.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * token is declared with a plain string serializer, not a nullable one as in the other models in
 * this package.
 */
@Serializable
public final class OperationTransferRequest {

    public static final Companion Companion = new Companion();
    public final String token;

    // Used by the generated serializer; seen is the bitmask of decoded fields, token is required.
    public OperationTransferRequest(int seen, String token) {
        // With token missing, seen is 0, and 0 & 1 = 0 differs from 1, so construction fails; seen
        // equal to 1 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OperationTransferRequestSerializer.descriptor);
            throw null;
        }
        this.token = token;
    }

    public static final class OperationTransferRequestSerializer implements GeneratedSerializer {
        public static final OperationTransferRequestSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            OperationTransferRequestSerializer operationTransferRequestSerializer = new OperationTransferRequestSerializer();
            instance = operationTransferRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest", operationTransferRequestSerializer, 1);
            // The false flag marks token as required, so input without the key is rejected.
            pluginGeneratedSerialDescriptor.addElement("token", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A plain StringSerializer, not wrapped in getNullable, so the descriptor reports
            // token as non-nullable.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder primitiveDecoder) {
            String decodeStringElement;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginStructure.decodeSequentially();
            String str = null;
            int i = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // If the token key repeats, the last value read is kept, and the bit stays
                    // set.
                    decodeStringElement = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    str = decodeStringElement;
                    i |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new OperationTransferRequest(i, str);
        }

        @Override
        public void serialize(Encoder primitiveEncoder, Object value) {
            OperationTransferRequest operationTransferRequest = (OperationTransferRequest) value;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            // token is always written; there is no default check like the one the optional models
            // use.
            beginEncodingStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, operationTransferRequest.token);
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
        sb.append("OperationTransferRequest(token=").append(this.token).append(')');
        return sb.toString();
    }

    /**
     * Direct constructor; it does no null check on token.
     */
    public OperationTransferRequest(String str) {
        this.token = str;
    }

    /**
     * Calls token.hashCode() directly, so it needs a non-null token, whereas equals compares the
     * tokens with null-safe areEqual.
     */
    public int hashCode() {
        return this.token.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OperationTransferRequest) && Intrinsics.areEqual(this.token, ((OperationTransferRequest) obj).token);
        }
        return true;
    }

    public static final class Companion {
        public KSerializer<OperationTransferRequest> serializer() {
            return OperationTransferRequest.OperationTransferRequestSerializer.instance;
        }
    }
}
