/*
 * Carries two nullable paging parameters, size and page. Its only external form is
 * kotlinx.serialization: NotificationPageRequestSerializer writes the two values as indexed
 * elements and reads them back, recording which ones arrived in a two-bit mask that the
 * constructor checks. Unlike the item and page classes beside it, it has no parcel support and no
 * constructor other than the mask-checking one.
 */
package uz.ziraat.mobile.ui.notification.model;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Objects;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class NotificationPageRequest {
    public static final Companion Companion = new Companion();

    public final Integer size;
    public final Integer page;

    /**
     * seen needs bit 0 (size) and bit 1 (page), so 3; a payload with only size gives 1 and throws
     * a missing-field exception. As this is the only constructor, code that builds a request
     * directly must pass 3 along with the two values.
     */
    public NotificationPageRequest(int seen, Integer size, Integer page) {
        // both properties must be present when deserializing
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NotificationPageRequestSerializer.descriptor);
            throw null;
        }
        this.size = size;
        this.page = page;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NotificationPageRequest(size=").append(size).append(", page=").append(page).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPageRequest)) {
            return false;
        }
        NotificationPageRequest other = (NotificationPageRequest) o;
        return Objects.equals(size, other.size) && Objects.equals(page, other.page);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as size * 31 + page, counting null as 0; size 10 with page 2 gives
        // 312, while size 2 with page 10 gives 72, so swapped values do not collide.
        int result = (size == null ? 0 : size.hashCode()) * 31;
        return result + (page != null ? page.hashCode() : 0);
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer<NotificationPageRequest> serializer() {
            return NotificationPageRequest.NotificationPageRequestSerializer.instance;
        }
    }


    /**
     * Maps the request to two indexed elements, size at 0 and page at 1.
     */
    public static final class NotificationPageRequestSerializer implements GeneratedSerializer {
        public static final NotificationPageRequest.NotificationPageRequestSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public NotificationPageRequestSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Both elements are nullable Int, so either may be encoded or decoded as null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so there is nothing to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            NotificationPageRequest value = (NotificationPageRequest) o;
            PluginGeneratedSerialDescriptor descriptor = NotificationPageRequest.NotificationPageRequestSerializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            Companion companion = NotificationPageRequest.Companion;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            structure.encodeNullableSerializableElement(descriptor, 0, intSerializer, value.size);
            structure.encodeNullableSerializableElement(descriptor, 1, intSerializer, value.page);
            structure.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = NotificationPageRequest.NotificationPageRequestSerializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            structure.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            Object page = null;
            Object size = null;

                while (reading) {
                    int index = structure.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            size = structure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, size);
                            seen |= 1;
                            break;
                        case 1:
                            page = structure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, page);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

            structure.endStructure(descriptor);
            return new NotificationPageRequest(seen, (Integer) size, (Integer) page);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Creates the shared instance and a two-element descriptor whose names, size and page,
            // are also the encoded keys; neither element is optional, in line with the
            // constructor's two-bit check.
            NotificationPageRequest.NotificationPageRequestSerializer serializer = new NotificationPageRequest.NotificationPageRequestSerializer();
            instance = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.notification.model.NotificationPageRequest", serializer, 2);
            serialDescriptor.addElement("size", false);
            serialDescriptor.addElement("page", false);
            descriptor = serialDescriptor;
        }
    }
}
