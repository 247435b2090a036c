/*
 * Request body with a nullable status string and a nullable limit number, plus its
 * kotlinx.serialization serializer. App code builds it with the two-argument constructor. The
 * serializer decodes keys into locals, tracks them in a two-bit mask and calls the mask-taking
 * constructor, which insists both keys were present. Encoding writes status at index 0 and limit
 * at index 1.
 */
package uz.ziraat.mobile.ui.profile_settings.login_records.model;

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

import util.LogBuilder;

@Serializable
public final class EntryHistoryRequest {
    public static final Companion Companion = new Companion();
    /**
     * Nullable; encoded through IntSerializer on the nullable path, so a null limit is written as
     * a null value.
     */
    public final Integer limit;
    public final String status;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryHistoryRequest)) {
            return false;
        }
        EntryHistoryRequest entryHistoryRequest = (EntryHistoryRequest) obj;
        // Two requests are equal when status and limit both match, with null matching null.
        return Intrinsics.areEqual((Object) this.status, (Object) entryHistoryRequest.status) && Intrinsics.areEqual((Object) this.limit, (Object) entryHistoryRequest.limit);
    }

    @Override
    public final int hashCode() {
        String str = this.status;
        int i = 0;
        // The hash is the status hash times 31 plus the limit hash, with null counted as 0.
        // Example: status null and limit 10 give 0*31 + 10 = 10, since an Integer hashes to its
        // own value.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.limit;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder start = LogBuilder.start("EntryHistoryRequest(status=");
        start.append(this.status);
        start.append(", limit=");
        start.append(this.limit);
        start.append(')');
        return start.toString();
    }

    public static final class EntryHistoryRequestSerializer implements GeneratedSerializer<EntryHistoryRequest> {
        public static final EntryHistoryRequestSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            EntryHistoryRequestSerializer entryHistoryRequestSerializer = new EntryHistoryRequestSerializer();
            INSTANCE = entryHistoryRequestSerializer;
            // Element names and order must match the indexes used in serialize, deserialize and
            // childSerializers; both are marked not optional, so decoding demands both keys.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryRequest", entryHistoryRequestSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("limit", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 is a nullable string and index 1 a nullable int, mirroring the field types.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder primitiveEncoder, EntryHistoryRequest entryHistoryRequest) {
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(entryHistoryRequest, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, entryHistoryRequest.status);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, entryHistoryRequest.limit);
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final EntryHistoryRequest deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Result unused: elements are always read by index
            beginStructure.decodeSequentially();
            boolean reading = true;
            int mask = 0;
            String status = null;
            Integer limit = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the loop once the decoder has no further elements.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    status = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, status);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    // Bit 2 marks limit as seen and bit 1 status; a null value still sets the bit,
                    // so {"status": null, "limit": null} decodes to mask 3 with both fields null.
                    limit = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, limit);
                    mask |= 2;
                } else {
                    // Any index but 0 or 1 is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor takes limit first and then status, the reverse of the element order;
            // keep this call in step with the constructor signature.
            return new EntryHistoryRequest(mask, limit, status);
        }
    }

    public static final class Companion {
        public final KSerializer<EntryHistoryRequest> serializer() {
            return EntryHistoryRequestSerializer.INSTANCE;
        }
    }

    /**
     * For callers building a request directly: there is no presence check and no mask, and either
     * argument may be null.
     */
    public EntryHistoryRequest(Integer limit, String status) {
        this.status = status;
        this.limit = limit;
    }

    /**
     * Deserializer path: i is the mask of keys seen, with 1 for status and 2 for limit.
     */
    public EntryHistoryRequest(int i, Integer limit, String status) {
        // Every field is required
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, EntryHistoryRequestSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.limit = limit;
    }
}
