/*
 * Wraps a single nullable page size with a default of 20 and carries its own kotlinx.serialization
 * serializer. Three places must agree on that default: the no-argument constructor, the
 * mask-taking constructor that deserialize uses, and serialize, which omits a size of 20 unless
 * the format encodes defaults. The Integer constructor accepts null, and a null size is written
 * out explicitly. equals, hashCode and toString use only size.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions.model;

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

@Serializable
public final class OperationHistoryRequestType {
    public static final Companion Companion = new Companion();
    public final Integer size;

    public static final class OperationHistoryRequestTypeSerializer implements GeneratedSerializer {
        public static final OperationHistoryRequestTypeSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One nullable int element, at index 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            OperationHistoryRequestType value = (OperationHistoryRequestType) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The default size of 20 is skipped unless the format asks for it
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.size == null || value.size.intValue() != 20) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.size);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            Integer size = null;
            // Bit 1 records that size appeared, even as an explicit null.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    // Only index 0 exists, so any other index raises UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    size = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, size);
                    seen |= 1;
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor substitutes 20 when bit 1 was never set.
            return new OperationHistoryRequestType(seen, size);
        }

        static {
            OperationHistoryRequestTypeSerializer operationHistoryRequestTypeSerializer = new OperationHistoryRequestTypeSerializer();
            INSTANCE = operationHistoryRequestTypeSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(OperationHistoryRequestType.class.getName(), operationHistoryRequestTypeSerializer, 1);
            // true marks size optional, so input without it decodes to the default.
            pluginGeneratedSerialDescriptor.addElement("size", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<OperationHistoryRequestType> serializer() {
            return OperationHistoryRequestTypeSerializer.INSTANCE;
        }
    }

    public OperationHistoryRequestType() {
        // Passes 20, the same default deserialize applies when size is absent.
        this((Integer) 20);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationHistoryRequestType)) {
            return false;
        }
        // Equal when both sizes match null-safely, two nulls included.
        return Intrinsics.areEqual(this.size, ((OperationHistoryRequestType) obj).size);
    }

    public int hashCode() {
        Integer num = this.size;
        // The hash is the size itself, for example 20 for the default, or 0 for null.
        return num == null ? 0 : num.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OperationHistoryRequestType(size=");
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }

    public OperationHistoryRequestType(int seen, Integer size) {
        // The required mask is 0 because size is optional, so this never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, OperationHistoryRequestTypeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent size becomes 20; a present size, null included, is kept as read.
        if ((seen & 1) == 0) {
            this.size = 20;
        } else {
            this.size = size;
        }
    }

    /**
     * Accepts null, in which case serialize writes an explicit null rather than omitting the
     * element.
     */
    public OperationHistoryRequestType(Integer num) {
        this.size = num;
    }
}
