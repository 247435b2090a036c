/*
 * Wraps a list of cards and an integer count as a two-element kotlinx.serialization structure,
 * encoding each list entry with CardDTO's serializer. Both elements are required in serial input
 * but may be null. The bitmask constructor checks they were present, while the ArrayList
 * constructor builds instances with no checks. equals and hashCode delegate to the list and the
 * Integer, so card comparison follows CardDTO.equals and ignores balance, currency and hasCvv.
 */
package uz.ziraat.mobile.ui.main.page.ziraat.model;

import util.LogBuilder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class CardsDTO {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the list serializer for cards, and slot 1 is null because count uses
     * IntSerializer directly.
     */
    public static final KSerializer<Object>[] childSerializers;

    /**
     * Not final, so it can be replaced after construction. Nothing here keeps count in step with
     * the size of cards.
     */
    public List<CardDTO> cards;
    public Integer count;

    static {
        // ArrayListSerializer decodes into an ArrayList, using CardDTO.CardDTOSerializer.INSTANCE
        // for each item.
        childSerializers = new KSerializer[]{new ArrayListSerializer(CardDTO.CardDTOSerializer.INSTANCE), null};
    }

    // Used by the serializer: both elements are required.
    public CardsDTO(int seen, List cards, Integer count) {
        // 3 covers bits 0 and 1. For example, input with cards but no count gives seen = 1, and
        // since 3 != 1 the exception names count as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CardsDTOSerializer.descriptor);
            // Not reached, because the call above throws.
            throw null;
        }
        this.cards = cards;
        this.count = count;
    }

    /**
     * Builds an instance directly with no presence check, and either argument may be null.
     */
    public CardsDTO(ArrayList cards, Integer count) {
        this.cards = cards;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardsDTO)) {
            return false;
        }
        CardsDTO cardsDTO = (CardsDTO) other;
        // List equality compares cards pairwise in order using CardDTO.equals.
        return Intrinsics.areEqual(this.cards, cardsDTO.cards) && Intrinsics.areEqual(this.count, cardsDTO.count);
    }

    @Override
    public final int hashCode() {
        List<CardDTO> cards = this.cards;
        // A null list or count counts as 0, so with both null the result is 0 * 31 + 0 = 0.
        int cardsHash = (cards == null ? 0 : cards.hashCode()) * 31;
        Integer count = this.count;
        return cardsHash + (count == null ? 0 : count.hashCode());
    }

    @Override
    public final String toString() {
        // Appending the list uses its own toString, which calls CardDTO.toString for each card.
        StringBuilder sb = LogBuilder.builder("CardsDTO(cards=");
        sb.append(this.cards);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }

    public static final class CardsDTOSerializer implements GeneratedSerializer {
        public static final CardsDTOSerializer INSTANCE = new CardsDTOSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements, both marked required by false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("cards", false);
            pluginGeneratedSerialDescriptor.addElement("count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        // Nullable serializers for every element, in descriptor order.
        @Override // internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = CardsDTO.childSerializers;
            // Both serializers are wrapped as nullable, so an explicit null decodes to a null
            // field while still counting as present.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(serializers[0]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override // serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // serialization.KSerializer
        public final void serialize(Encoder encoder, Object obj) {
            CardsDTO cardsDTO = (CardsDTO) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cardsDTO, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginEncodingStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Both elements are written on every call, even when null, since neither is optional.
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, CardsDTO.childSerializers[0], cardsDTO.cards);
            beginEncodingStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, cardsDTO.count);
            beginEncodingStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        // No type parameters.
        @Override // internal.GeneratedSerializer
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = CardsDTO.childSerializers;
            // The boolean result is ignored, and the index loop reads the elements in any order.
            beginStructure.decodeSequentially();
            Object cards = null;
            Object count = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, 0 is cards, 1 is count, and any other index throws
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        count = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, count);
                        seen |= 2;
                    } else {
                        cards = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], cards);
                        // Bit 1 records that cards was read, whatever its value.
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor then checks both bits and throws if either element was absent.
            return new CardsDTO(seen, (List) cards, (Integer) count);
        }
    }

    /**
     * Holds the static accessor returning the shared serializer instance.
     */
    public static final class Companion {
        public final KSerializer<CardsDTO> serializer() {
            return CardsDTOSerializer.INSTANCE;
        }
    }
}
