/*
 * Holds a single list of EntryHistoryItem values together with its kotlinx.serialization
 * serializer. Decoding reads the structure element by element and records in a bit mask which keys
 * were seen. It hands the mask to the constructor, which refuses to build an instance when the
 * history key is absent. The shared fieldSerializers array supplies the list serializer to
 * encoding, decoding and childSerializers alike, and Companion.serializer exposes the single
 * serializer instance.
 */
package uz.ziraat.mobile.ui.profile_settings.login_records.model;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import util.LogBuilder;

@Serializable
public final class EntryHistoryDTO {
    /**
     * Index 0 holds the serializer for the history list, built from the item serializer; array
     * index and element index must stay aligned.
     */
    public static final KSerializer<Object>[] fieldSerializers = new KSerializer[]{new ArrayListSerializer<>(EntryHistoryItem.EntryHistoryItemSerializer.INSTANCE)};
    public static final Companion Companion = new Companion();
    /**
     * May be null: the element is encoded and decoded as nullable, so an explicit null value is
     * accepted while a missing key is not.
     */
    public final List<EntryHistoryItem> history;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryHistoryDTO)) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise defers to List.equals,
        // so both item order and contents matter.
        return Intrinsics.areEqual((Object) this.history, (Object) ((EntryHistoryDTO) obj).history);
    }

    @Override
    public final int hashCode() {
        List<EntryHistoryItem> list = this.history;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder start = LogBuilder.start("EntryHistoryDTO(history=");
        start.append(this.history);
        start.append(')');
        return start.toString();
    }

    public static final class EntryHistoryDTOSerializer implements GeneratedSerializer<EntryHistoryDTO> {
        public static final EntryHistoryDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            EntryHistoryDTOSerializer entryHistoryDTOSerializer = new EntryHistoryDTOSerializer();
            INSTANCE = entryHistoryDTOSerializer;
            // The serial name is the fully qualified class name and one element is declared;
            // addElement with false marks history as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryDTO", entryHistoryDTOSerializer, 1);
            pluginGeneratedSerialDescriptor.addElement("history", false);
            descriptor = pluginGeneratedSerialDescriptor;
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
        public final void serialize(Encoder primitiveEncoder, EntryHistoryDTO entryHistoryDTO) {
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(entryHistoryDTO, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(pluginGeneratedSerialDescriptor);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, EntryHistoryDTO.fieldSerializers[0], entryHistoryDTO.history);
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final EntryHistoryDTO deserialize(Decoder primitiveDecoder) {
            Intrinsics.checkNotNullParameter(primitiveDecoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = primitiveDecoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = EntryHistoryDTO.fieldSerializers;
            // Result unused: elements are always read by index
            beginStructure.decodeSequentially();
            boolean reading = true;
            int mask = 0;
            List list = null;
            while (reading) {
                // A return of -1 means the decoder has no more elements, which ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The current value is passed as the previous one, and bit 1 records that
                        // the key was present even when its value is null. Example: {"history":
                        // []} leaves mask = 1 and an empty list.
                        list = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                        mask |= 1;
                    } else {
                        // Any index other than 0 is rejected, since the descriptor declares only
                        // one element.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return new EntryHistoryDTO(mask, list);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reports the history serializer wrapped as nullable, matching how serialize and
            // deserialize treat the field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(EntryHistoryDTO.fieldSerializers[0])};
        }
    }

    public static final class Companion {
        public final KSerializer<EntryHistoryDTO> serializer() {
            return EntryHistoryDTOSerializer.INSTANCE;
        }
    }

    /**
     * Used by the deserializer: i is the bit mask of keys seen, and bit 1 stands for history.
     */
    public EntryHistoryDTO(int i, List list) {
        // Every field is required
        if ((i & 1) == 1) {
            this.history = list;
            return;
        }
        // With mask 0, as for input {}, this raises a missing-field exception naming history; the
        // throw null after it is never reached and only lets the final field stay unassigned on
        // this path.
        PluginExceptionsKt.throwMissingFieldException(i, 1, EntryHistoryDTOSerializer.descriptor);
        throw null;
    }
}
