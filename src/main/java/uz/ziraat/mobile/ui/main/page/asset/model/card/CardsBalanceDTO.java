/*
 * Wraps a list of card balance records together with a separate count, and converts both to and
 * from a two-element kotlinx.serialization structure. The cards element is handled by an
 * ArrayListSerializer around CardBalanceDTO.Serializer, so each list entry goes through that
 * class's own decoding and its five-field check. deserialize fills a two-bit seen mask, which the
 * constructor checks before it assigns the fields. serialize writes cards and then count, under
 * the same indices that the descriptor assigns. equals and hashCode use both fields.
 */
package uz.ziraat.mobile.ui.main.page.asset.model.card;

import util.LogBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.ui.dialog.UiHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class CardsBalanceDTO {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 matches element index 0 (cards); slot 1 is null because count is an int written with
     * encodeIntElement.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer<>(CardBalanceDTO.Serializer.INSTANCE), null};
    public final List<CardBalanceDTO> cards;
    public final int count;

    /**
     * The parameters come as (seen, count, cards), which is not the descriptor order of cards then
     * count, and deserialize passes them in this constructor order.
     */
    public CardsBalanceDTO(int seen, int count, List cards) {
        // both fields are required; the mask holds one bit per field that was read
        if (3 != (seen & 0x3)) {
            // Example: a payload that holds only count sets seen to 2, and 2 & 3 is 2, so the
            // missing-field error names cards.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CardsBalanceDTO.Serializer.descriptor);
            throw null;
        }
        this.cards = cards;
        this.count = count;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = LogBuilder.newBuilder("CardsBalanceDTO(cards=");
        builder.append(this.cards);
        builder.append(", count=");
        // count and the closing parenthesis are appended through UiHelper.appendIndexedChar, whose
        // String this method returns directly.
        return UiHelper.appendIndexedChar(builder, this.count, ')');
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.card.CardsBalanceDTO", INSTANCE, 2);
            // cards gets index 0 and count gets index 1, and both are marked not optional.
            pluginGeneratedSerialDescriptor.addElement("cards", false);
            pluginGeneratedSerialDescriptor.addElement("count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{CardsBalanceDTO.serializers[0], IntSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            final PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = CardsBalanceDTO.serializers;
            beginStructure.decodeSequentially();
            Object cards = null;
            int reading = 1;
            int count = 0;
            int seen = 0;
            while (true) {
                if (reading == 0) {
                    break;
                }
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                // Each case goes back to the loop with continue; -1 is the decoder's signal that
                // no elements remain, and any other unlisted index throws.
                switch (elementIndex) {
                    default: {
                        throw new UnknownFieldException(elementIndex);
                    }
                    case 1: {
                        // count is read as its own element and is not compared with the size of
                        // cards.
                        count = beginStructure.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    case -1: {
                        reading = 0;
                        continue;
                    }
                    case 0: {
                        // The earlier cards value is passed back in as the old value for this
                        // element.
                        cards = beginStructure.decodeSerializableElement(descriptor, 0, serializers[0], cards);
                        seen |= 1;
                        continue;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            return new CardsBalanceDTO(seen, count, (List)cards);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final CardsBalanceDTO cardsBalanceDTO = (CardsBalanceDTO)o;
            final PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // cards is written before count, which matches indices 0 and 1.
            beginStructure.encodeSerializableElement(descriptor, 0, CardsBalanceDTO.serializers[0], cardsBalanceDTO.cards);
            beginStructure.encodeIntElement(descriptor, 1, cardsBalanceDTO.count);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<CardsBalanceDTO> serializer() {
            return CardsBalanceDTO.Serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardsBalanceDTO)) {
            return false;
        }
        final CardsBalanceDTO cardsBalanceDTO = (CardsBalanceDTO)o;
        // Intrinsics.areEqual tolerates null and otherwise uses List.equals, which compares the
        // entries through CardBalanceDTO.equals.
        return Intrinsics.areEqual(this.cards, cardsBalanceDTO.cards) && this.count == cardsBalanceDTO.count;
    }

    @Override
    public final int hashCode() {
        // Example: a list that hashes to 5 with a count of 2 gives 5 * 31 + 2 = 157.
        return this.cards.hashCode() * 31 + this.count;
    }
}
