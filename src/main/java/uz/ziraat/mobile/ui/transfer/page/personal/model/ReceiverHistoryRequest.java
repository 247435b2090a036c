/*
 * Describes one page request for receiver history as a kotlinx.serialization class holding an
 * optional type, a page number and a page size. The nested Serializer writes the three fields in
 * index order 0, 1, 2 and reads them back in whatever order the input gives. While reading, it
 * records each field it sees as a bit in a mask, and the four-argument constructor checks that
 * mask. The one-argument constructor builds a request from a page number alone.
 * Companion.serializer returns the single Serializer instance.
 */
package uz.ziraat.mobile.ui.transfer.page.personal.model;

import util.LogBuilder;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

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

@Serializable
public final class ReceiverHistoryRequest {
    public static final Companion Companion = new Companion();
    /**
     * Nullable; the page-only constructor leaves it null, and it is still encoded as an explicit
     * null element.
     */
    public String type;
    public int page;
    public int size;

    // Used by the generated deserializer; all three fields are required.
    public ReceiverHistoryRequest(int seen, String type, int page, int size) {
        // Bit 1 is type, bit 2 is page and bit 4 is size, so all three give 7; with seen = 3 (size
        // absent), 3 & 7 = 3, and the missing-field exception is raised with the descriptor to
        // name the absent element.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.descriptor);
            throw null;
        }
        this.type = type;
        this.page = page;
        this.size = size;
    }

    /**
     * For example, new ReceiverHistoryRequest(2) gives type = null, page = 2, size = 20.
     */
    public ReceiverHistoryRequest(int page) {
        this.type = null;
        this.page = page;
        this.size = 20;
    }

    public static final class Companion {
        public final KSerializer<ReceiverHistoryRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // Element indices follow the addElement order (type 0, page 1, size 2), and serialize,
            // deserialize and childSerializers all rely on those indices, so the order here must
            // not change; false marks each element as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryRequest", instance, 3);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("page", false);
            serialDescriptor.addElement("size", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            ReceiverHistoryRequest request = (ReceiverHistoryRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = Serializer.descriptor;
            CompositeEncoder structEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = ReceiverHistoryRequest.Companion;
            // Type goes through the nullable string path, so a null value is written rather than
            // skipped.
            structEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, request.type);
            structEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 1, request.page);
            structEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 2, request.size);
            structEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = Serializer.descriptor;
            CompositeDecoder structDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The result is not used; the loop below always asks for each element index, so inputs
            // with fields in any order are handled.
            structDecoder.decodeSequentially();
            String type = null;
            boolean decoding = true;
            int size = 0;
            int page = 0;
            int seen = 0;
            while (decoding) {
                int elementIndex = structDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 means the decoder has no more elements, which ends the loop.
                if (elementIndex == -1) {
                    decoding = false;
                } else if (elementIndex == 0) {
                    type = (String) structDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, type);
                    seen |= 1;
                } else if (elementIndex == 1) {
                    page = structDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else if (elementIndex != 2) {
                    // Any index outside 0..2 is rejected rather than ignored.
                    throw new UnknownFieldException(elementIndex);
                } else {
                    size = structDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                }
            }
            structDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // Missing required fields surface here through the mask check in the constructor, not
            // inside the loop.
            return new ReceiverHistoryRequest(seen, type, page, size);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in element-index order: nullable string for type, then int
            // for page and size.
            return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiverHistoryRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((ReceiverHistoryRequest) obj).type)) {
            return false;
        }
        if (this.page != ((ReceiverHistoryRequest) obj).page) {
            return false;
        }
        return this.size == ((ReceiverHistoryRequest) obj).size;
    }

    @Override
    public int hashCode() {
        String str = this.type;
        // With type null, page 1 and size 20, this gives (0 * 31 + 1) * 31 + 20 = 51.
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31) + this.page;
        return (hashCode * 31) + this.size;
    }

    @Override
    public String toString() {
        StringBuilder sb = LogBuilder.create("ReceiverHistoryRequest(type=");
        sb.append(this.type);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", size=");
        return LogBuilder.appendAndBuild(sb, this.size, ')');
    }
}
