/*
 * Models a paged history response and carries its own kotlinx.serialization serializer. All four
 * elements (history list, total items, total pages, current page) are nullable and optional. The
 * serializer writes an element only when it is non-null or the format encodes defaults. When
 * decoding, deserialize records which elements arrived in a bit mask and passes it to the
 * mask-taking constructor, which sets every absent field to null. The static historySerializers
 * array supplies the list serializer at index 0 to childSerializers, serialize and deserialize
 * alike. equals, hashCode and toString all cover the same four fields.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions.model;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class OperationHistoryDTO {
    /**
     * Static entry point whose serializer() returns the singleton serializer below.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position, but only slot 0 is filled, with a list serializer for
     * OperationHistoryItem. The other three elements use the built-in Long and Int serializers
     * directly.
     */
    public static final KSerializer<Object>[] historySerializers = new KSerializer[]{new ArrayListSerializer(OperationHistoryItem.OperationHistoryItemSerializer.INSTANCE), null, null, null};
    public final List<OperationHistoryItem> history;
    public final Long totalItems;
    public final Integer totalPages;
    public final Integer currentPage;

    /**
     * Singleton serializer; the static block below sets INSTANCE and descriptor together, so both
     * exist by the time Companion.serializer() returns it.
     */
    public static final class OperationHistoryDTOSerializer implements GeneratedSerializer {
        public static final OperationHistoryDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = OperationHistoryDTO.historySerializers;
            // Each element is wrapped as nullable to match the four nullable fields, and the array
            // order must match descriptor indices 0 to 3.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(serializers[0]), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            OperationHistoryDTO value = (OperationHistoryDTO) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = OperationHistoryDTO.historySerializers;
            // An element is written when the format encodes defaults or the value is non-null;
            // otherwise a null field is left out, and deserialize turns its absence back into
            // null. Example: with totalItems 12 and the other fields null, only totalItems is
            // written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.history != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], value.history);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.totalItems != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, value.totalItems);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.totalPages != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.totalPages);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.currentPage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.currentPage);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = OperationHistoryDTO.historySerializers;
            input.decodeSequentially();
            boolean reading = true;
            Object history = null;
            Long totalItems = null;
            Integer totalPages = null;
            Integer currentPage = null;
            // Bit mask of the elements read: history is 1, totalItems 2, totalPages 4 and
            // currentPage 8. Example: input holding only totalPages and currentPage gives 4 | 8 =
            // 12.
            int seen = 0;
            while (reading) {
                // -1 ends the loop; because each element is dispatched by its index, elements may
                // arrive in any order.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The presence bit is set even when the value read is an explicit null.
                    history = input.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], history);
                    seen |= 1;
                } else if (index == 1) {
                    totalItems = input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, totalItems);
                    seen |= 2;
                } else if (index == 2) {
                    totalPages = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, totalPages);
                    seen |= 4;
                } else if (index != 3) {
                    // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    currentPage = input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, currentPage);
                    seen |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor uses the mask, not the values, to decide which fields were present.
            return new OperationHistoryDTO(seen, (List) history, totalItems, totalPages, currentPage);
        }

        static {
            OperationHistoryDTOSerializer operationHistoryDTOSerializer = new OperationHistoryDTOSerializer();
            INSTANCE = operationHistoryDTOSerializer;
            // 4 is the element count. The names and order added below fix the indices 0 to 3 that
            // serialize and deserialize use, so reordering them breaks both.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(OperationHistoryDTO.class.getName(), operationHistoryDTOSerializer, 4);
            // true marks each element optional, so a missing element in the input is not an error.
            pluginGeneratedSerialDescriptor.addElement("history", true);
            pluginGeneratedSerialDescriptor.addElement("totalItems", true);
            pluginGeneratedSerialDescriptor.addElement("totalPages", true);
            pluginGeneratedSerialDescriptor.addElement("currentPage", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<OperationHistoryDTO> serializer() {
            return OperationHistoryDTOSerializer.INSTANCE;
        }
    }

    /**
     * Leaves every field null; a format that skips defaults serializes this as an empty structure.
     */
    public OperationHistoryDTO() {
        this.history = null;
        this.totalItems = null;
        this.totalPages = null;
        this.currentPage = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationHistoryDTO)) {
            return false;
        }
        OperationHistoryDTO operationHistoryDTO = (OperationHistoryDTO) obj;
        // Compares the fields null-safely, so two instances are equal when all four fields match,
        // a pair of nulls included.
        return Intrinsics.areEqual(this.history, operationHistoryDTO.history) && Intrinsics.areEqual(this.totalItems, operationHistoryDTO.totalItems) && Intrinsics.areEqual(this.totalPages, operationHistoryDTO.totalPages) && Intrinsics.areEqual(this.currentPage, operationHistoryDTO.currentPage);
    }

    public int hashCode() {
        int itemsHash;
        List<OperationHistoryItem> list = this.history;
        int pageHash = 0;
        // Folds the four fields with multiplier 31, counting null as 0. Example: history null,
        // totalItems 5, totalPages 1, currentPage 0 gives ((0 + 5) * 31 + 1) * 31 + 0 = 4836.
        int historyResult = (list == null ? 0 : list.hashCode()) * 31;
        Long items = this.totalItems;
        if (items == null) {
            itemsHash = 0;
        } else {
            itemsHash = items.hashCode();
        }
        int itemsResult = (historyResult + itemsHash) * 31;
        Integer pages = this.totalPages;
        int pagesResult = (itemsResult + (pages == null ? 0 : pages.hashCode())) * 31;
        Integer page = this.currentPage;
        if (page != null) {
            pageHash = page.hashCode();
        }
        return pagesResult + pageHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OperationHistoryDTO(history=");
        sb.append(this.history);
        sb.append(", totalItems=");
        sb.append(this.totalItems);
        sb.append(", totalPages=");
        sb.append(this.totalPages);
        sb.append(", currentPage=");
        sb.append(this.currentPage);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Called by deserialize; seen carries the presence bits set while reading.
     */
    public OperationHistoryDTO(int seen, List history, Long totalItems, Integer totalPages, Integer currentPage) {
        // The required mask is 0 because no element is mandatory, so this branch is never taken.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, OperationHistoryDTOSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each absent element becomes null, its declared default, whatever was passed in the
        // matching argument.
        if ((seen & 1) == 0) {
            this.history = null;
        } else {
            this.history = history;
        }
        if ((seen & 2) == 0) {
            this.totalItems = null;
        } else {
            this.totalItems = totalItems;
        }
        if ((seen & 4) == 0) {
            this.totalPages = null;
        } else {
            this.totalPages = totalPages;
        }
        if ((seen & 8) == 0) {
            this.currentPage = null;
        } else {
            this.currentPage = currentPage;
        }
    }
}
