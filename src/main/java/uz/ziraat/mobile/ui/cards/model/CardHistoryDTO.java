/*
 * Models one page of card history: a list of history items plus seven paging fields, with a
 * generated kotlinx serializer. Every descriptor element is required yet nullable, so each key
 * must appear in the input, but its value may be null. deserialize sets one mask bit per key read,
 * and the constructor rejects any mask that lacks one of the eight bits. The static
 * childSerializers array supplies the list serializer shared by serialize, deserialize and
 * childSerializers().
 */
package uz.ziraat.mobile.ui.cards.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import util.LogBuilder;

@Serializable
public final class CardHistoryDTO {
    public static final Companion Companion = new Companion();
    /**
     * Only index 0 is filled, with a list serializer built on CardHistoryItem's serializer; the
     * other seven slots stay null because the Boolean and Int elements use BooleanSerializer and
     * IntSerializer directly.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{new ArrayListSerializer(CardHistoryItem.CardHistoryItemSerializer.INSTANCE), null, null, null, null, null, null, null};

    /**
     * Can hold null: the history key is required, but its value is decoded as nullable.
     */
    public final List<CardHistoryItem> history;
    public final Boolean last;
    public final Integer totalElements;
    public final Integer totalPages;
    public final Integer size;
    public final Integer number;
    public final Integer numberOfElements;
    public final Boolean first;

    /**
     * Used by the serializer; all eight fields are required, so every bit of {@code mask} must be set.
     */
    public CardHistoryDTO(int mask, List list, Boolean bool, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Boolean bool2) {
        // 255 has the low eight bits set, one per element; input lacking first gives mask 127,
        // which differs from 255, so a missing field exception is raised through the descriptor.
        if (255 != (mask & 255)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 255, CardHistoryDTOSerializer.descriptor);
            throw null;
        }
        this.history = list;
        this.last = bool;
        this.totalElements = num;
        this.totalPages = num2;
        this.size = num3;
        this.number = num4;
        this.numberOfElements = num5;
        this.first = bool2;
    }

    @Override
    public final String toString() {
        return LogBuilder.of("CardHistoryDTO(history=").append(this.history).append(", last=").append(this.last)
                .append(", totalElements=").append(this.totalElements).append(", totalPages=").append(this.totalPages)
                .append(", size=").append(this.size).append(", number=").append(this.number)
                .append(", numberOfElements=").append(this.numberOfElements).append(", first=").append(this.first)
                .append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardHistoryDTO)) {
            return false;
        }
        CardHistoryDTO cardHistoryDTO = (CardHistoryDTO) obj;
        // Compares fields in declaration order with null-tolerant equality and returns false at
        // the first mismatch.
        if (!Intrinsics.areEqual(this.history, cardHistoryDTO.history)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, cardHistoryDTO.last)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalElements, cardHistoryDTO.totalElements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPages, cardHistoryDTO.totalPages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, cardHistoryDTO.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, cardHistoryDTO.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfElements, cardHistoryDTO.numberOfElements)) {
            return false;
        }
        return Intrinsics.areEqual(this.first, cardHistoryDTO.first);
    }

    @Override
    public final int hashCode() {
        List<CardHistoryItem> list = this.history;
        // Folds the fields in equals order: each step adds a field hash (0 for null) and
        // multiplies by 31, and the last field, first, is added without multiplying. With only
        // first set to true, every earlier term is 0 and the result is 1231. Large values wrap on
        // int overflow.
        int hash = (list == null ? 0 : list.hashCode()) * 31;
        Boolean bool = this.last;
        hash = (hash + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num = this.totalElements;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.totalPages;
        hash = (hash + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.size;
        hash = (hash + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.number;
        hash = (hash + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.numberOfElements;
        hash = (hash + (num5 == null ? 0 : num5.hashCode())) * 31;
        Boolean bool2 = this.first;
        return hash + (bool2 != null ? bool2.hashCode() : 0);
    }

    public static final class CardHistoryDTOSerializer implements GeneratedSerializer {
        public static final CardHistoryDTOSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CardHistoryDTOSerializer cardHistoryDTOSerializer = new CardHistoryDTOSerializer();
            INSTANCE = cardHistoryDTOSerializer;
            // Eight elements in constructor order; the false flag marks each one required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.cards.model.CardHistoryDTO", cardHistoryDTOSerializer, 8);
            pluginGeneratedSerialDescriptor.addElement("history", false);
            pluginGeneratedSerialDescriptor.addElement("last", false);
            pluginGeneratedSerialDescriptor.addElement("totalElements", false);
            pluginGeneratedSerialDescriptor.addElement("totalPages", false);
            pluginGeneratedSerialDescriptor.addElement("size", false);
            pluginGeneratedSerialDescriptor.addElement("number", false);
            pluginGeneratedSerialDescriptor.addElement("numberOfElements", false);
            pluginGeneratedSerialDescriptor.addElement("first", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final void serialize(Encoder primitiveEncoder, Object obj) {
            CardHistoryDTO cardHistoryDTO = (CardHistoryDTO) obj;
            Intrinsics.checkNotNullParameter(primitiveEncoder, "encoder");
            Intrinsics.checkNotNullParameter(cardHistoryDTO, "value");
            CompositeEncoder beginEncodingStructure = primitiveEncoder.beginStructure(descriptor);
            // All eight elements are written in index order, null ones included, with no default
            // check because none is optional.
            beginEncodingStructure.encodeNullableSerializableElement(descriptor, 0, CardHistoryDTO.childSerializers[0], cardHistoryDTO.history);
            // The Boolean and Int serializers are fetched once and reused for every matching
            // index.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            beginEncodingStructure.encodeNullableSerializableElement(descriptor, 1, booleanSerializer, cardHistoryDTO.last);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            beginEncodingStructure.encodeNullableSerializableElement(descriptor, 2, intSerializer, cardHistoryDTO.totalElements);
            beginEncodingStructure.encodeNullableSerializableElement(descriptor, 3, intSerializer, cardHistoryDTO.totalPages);
            beginEncodingStructure.encodeNullableSerializableElement(descriptor, 4, intSerializer, cardHistoryDTO.size);
            beginEncodingStructure.encodeNullableSerializableElement(descriptor, 5, intSerializer, cardHistoryDTO.number);
            beginEncodingStructure.encodeNullableSerializableElement(descriptor, 6, intSerializer, cardHistoryDTO.numberOfElements);
            beginEncodingStructure.encodeNullableSerializableElement(descriptor, 7, booleanSerializer, cardHistoryDTO.first);
            beginEncodingStructure.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = CardHistoryDTO.childSerializers;
            // Each element serializer is wrapped as nullable to match the nullable fields; index 0
            // reuses the list serializer from the static array.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(kSerializerArr[0]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final CardHistoryDTO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The same object as the static descriptor, fetched through the getter.
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] childSerializers = CardHistoryDTO.childSerializers;
            // Its result is ignored; decoding always runs the index loop below.
            beginStructure.decodeSequentially();
            // list and obj through obj7 hold the values for elements 0 through 7 until the
            // constructor call.
            Object list = null;
            int mask = 0;
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            Object obj4 = null;
            Object obj5 = null;
            Object obj6 = null;
            Object obj7 = null;
            boolean decoding = true;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                // Element i sets bit 1 << i, so index 3 ORs in 8; -1 ends the loop, and continue
                // returns to the while test, which is now false.
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // Each call passes the slot's earlier value, so a repeated key reassigns
                        // that slot while its mask bit stays set.
                        list = beginStructure.decodeNullableSerializableElement(descriptor2, 0, childSerializers[0], list);
                        mask |= 1;
                        break;
                    case 1:
                        obj = beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, obj);
                        mask |= 2;
                        break;
                    case 2:
                        obj2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, obj2);
                        mask |= 4;
                        break;
                    case 3:
                        obj3 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, obj3);
                        mask |= 8;
                        break;
                    case 4:
                        obj4 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, obj4);
                        mask |= 16;
                        break;
                    case 5:
                        obj5 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, obj5);
                        mask |= 32;
                        break;
                    case 6:
                        obj6 = beginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, obj6);
                        mask |= 64;
                        break;
                    case 7:
                        obj7 = beginStructure.decodeNullableSerializableElement(descriptor2, 7, BooleanSerializer.INSTANCE, obj7);
                        mask |= 128;
                        break;
                    default:
                        // An index beyond 7 names an element the descriptor does not know.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Values are cast back to the field types in descriptor order; the constructor then
            // checks that all eight bits are set.
            return new CardHistoryDTO(mask, (List) list, (Boolean) obj, (Integer) obj2, (Integer) obj3, (Integer) obj4, (Integer) obj5, (Integer) obj6, (Boolean) obj7);
        }
    }

    public static final class Companion {
        public final KSerializer<CardHistoryDTO> serializer() {
            // Returns the single serializer instance from the static block.
            return CardHistoryDTOSerializer.INSTANCE;
        }
    }
}
