/*
 * Wraps one required int operation id and carries its own kotlinx.serialization serializer.
 * serialize always writes the id as an int element. deserialize tracks whether the id was read in
 * a one-bit mask that the mask-taking constructor checks, so input without it fails rather than
 * decoding to 0. equals and hashCode use the id alone.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions.model;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.ui.dialog.UiHelper;

@Serializable
public final class OperationIdIntRequest {
    public static final Companion Companion = new Companion();
    public final int operationId;

    public static final class OperationIdIntRequestSerializer implements GeneratedSerializer {
        public static final OperationIdIntRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A plain, non-nullable IntSerializer, because operationId is a primitive int.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            OperationIdIntRequest value = (OperationIdIntRequest) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Written unconditionally, since there is no default to skip.
            output.encodeIntElement(serialDescriptor, 0, value.operationId);
            output.endStructure(serialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            // Starts at 0 only so the local has a value; if the element never arrives, the
            // constructor throws before this value is used.
            int operationId = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    // Any index other than 0 raises UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    operationId = input.decodeIntElement(serialDescriptor, 0);
                    // Setting bit 1 is what lets the constructor accept the result.
                    seen |= 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new OperationIdIntRequest(seen, operationId);
        }

        static {
            OperationIdIntRequestSerializer operationIdIntRequestSerializer = new OperationIdIntRequestSerializer();
            INSTANCE = operationIdIntRequestSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(OperationIdIntRequest.class.getName(), operationIdIntRequestSerializer, 1);
            // false marks operationId required.
            pluginGeneratedSerialDescriptor.addElement("operationId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<OperationIdIntRequest> serializer() {
            return OperationIdIntRequestSerializer.INSTANCE;
        }
    }

    /**
     * Direct construction skips the presence check, so any int, 0 included, is accepted.
     */
    public OperationIdIntRequest(int operationId) {
        this.operationId = operationId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationIdIntRequest)) {
            return false;
        }
        // Plain int comparison; there is no null case because the field is primitive.
        return this.operationId == ((OperationIdIntRequest) obj).operationId;
    }

    public int hashCode() {
        // The id is its own hash, so 42 hashes to 42.
        return this.operationId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OperationIdIntRequest(operationId=");
        return UiHelper.appendIndexedChar(sb, this.operationId, ')');
    }

    /**
     * Called by deserialize with the presence mask.
     */
    public OperationIdIntRequest(int seen, int operationId) {
        // Mask 1 is operationId's bit. A seen of 0 means the id never appeared, so a
        // MissingFieldException naming operationId is raised.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OperationIdIntRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operationId = operationId;
    }
}
