/*
 * Holds one card's balance record and converts it to and from a kotlinx.serialization structure
 * with five required elements: balance, cardId, convert, currency and trueBalance. Serializer
 * builds a PluginGeneratedSerialDescriptor, and its element order fixes the indices used
 * everywhere else: the serializers array, childSerializers, the switch in deserialize, the bits of
 * the seen mask and the encode calls in serialize. deserialize accepts the values in any order and
 * records each one in the mask. It then hands the mask to the constructor, which rejects the
 * record unless all five bits are set. Companion.serializer() returns the shared Serializer, and
 * equals, hashCode and toString cover the same five fields.
 */
package uz.ziraat.mobile.ui.main.page.asset.model.card;

import util.LogBuilder;

import hash.HashCodes;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import uz.ziraat.mobile.ui.main.page.asset.model.ConvertDTO;

@Serializable
public final class CardBalanceDTO {
    public static final Companion Companion = new Companion();
    /**
     * There is one slot per element index, and only slot 2 (convert) needs a list serializer,
     * built around ConvertDTO's serializer; the null slots belong to the double, long, string and
     * boolean elements, which are written with their own element calls.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, new ArrayListSerializer<>(ConvertDTO.Serializer.instance), null, null};
    public final double balance;
    public final long cardId;
    public final List<ConvertDTO> convert;
    public final String currency;
    public final boolean trueBalance;

    public CardBalanceDTO(int seen, double balance, long cardId, List convert, String currency, boolean trueBalance) {
        // every field is required; the mask holds one bit per field that was read
        if (31 != (seen & 0x1f)) {
            // Example: a payload without currency leaves bit 8 clear, so seen is 23, and 23 & 31
            // is not 31; the library call then reports the missing element by its descriptor name.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, CardBalanceDTO.Serializer.descriptor);
            // throwMissingFieldException does not return normally, and ending the branch with a
            // throw lets Java's definite-assignment check accept that the final fields below stay
            // unassigned on this path.
            throw null;
        }
        this.balance = balance;
        this.cardId = cardId;
        this.convert = convert;
        this.currency = currency;
        this.trueBalance = trueBalance;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 5 must match the addElement calls below; their order assigns
            // indices 0 to 4, and false marks each element as not optional.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.page.asset.model.card.CardBalanceDTO", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("balance", false);
            pluginGeneratedSerialDescriptor.addElement("cardId", false);
            pluginGeneratedSerialDescriptor.addElement("convert", false);
            pluginGeneratedSerialDescriptor.addElement("currency", false);
            pluginGeneratedSerialDescriptor.addElement("trueBalance", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The serializers are returned in element order, and the list slot reuses
            // serializers[2] so that describing, encoding and decoding share one list serializer.
            return new KSerializer[]{DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, CardBalanceDTO.serializers[2], StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(final Decoder decoder) {
            final PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = CardBalanceDTO.serializers;
            beginStructure.decodeSequentially();
            Object convert = null;
            boolean trueBalance = false;
            double balance = 0.0;
            long cardId = 0L;
            String currency = null;
            // reading drops to 0 when the decoder reports -1, which ends the loop after the last
            // element; seen gains the bit 1 << index for each element read.
            int reading = 1;
            int seen = 0;
            while (true) {
                if (reading == 0) {
                    break;
                }
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    reading = 0;
                }
                else {
                    switch (elementIndex) {
                        default: {
                            // An index outside 0..4 means the decoder produced an element that
                            // this descriptor does not list.
                            throw new UnknownFieldException(elementIndex);
                        }
                        case 4: {
                            trueBalance = beginStructure.decodeBooleanElement(descriptor, 4);
                            seen |= 16;
                            break;
                        }
                        case 3: {
                            seen |= 8;
                            currency = beginStructure.decodeStringElement(descriptor, 3);
                            break;
                        }
                        case 2: {
                            seen |= 4;
                            // The value decoded so far is passed back in, so if convert appears
                            // twice the decoder receives the earlier list as the old value.
                            convert = beginStructure.decodeSerializableElement(descriptor, 2, serializers[2], convert);
                            break;
                        }
                        case 1: {
                            cardId = beginStructure.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 0: {
                            balance = beginStructure.decodeDoubleElement(descriptor, 0);
                            seen |= 1;
                            break;
                        }
                    }
                }
            }
            // The structure is closed before the object is built, so a missing element only fails
            // afterwards, inside the constructor.
            beginStructure.endStructure(descriptor);
            // convert is cast without a check, and its runtime type comes from the
            // ArrayListSerializer in serializers[2].
            return new CardBalanceDTO(seen, balance, cardId, (List)convert, currency, trueBalance);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // CardBalanceDTO has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(final Encoder encoder, final Object o) {
            final CardBalanceDTO cardBalanceDTO = (CardBalanceDTO)o;
            final PluginGeneratedSerialDescriptor descriptor = Serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final KSerializer<Object>[] serializers = CardBalanceDTO.serializers;
            // Every element is written in index order, with the same indices that the descriptor
            // and deserialize use, and none is skipped.
            beginStructure.encodeDoubleElement(descriptor, 0, cardBalanceDTO.balance);
            beginStructure.encodeLongElement(descriptor, 1, cardBalanceDTO.cardId);
            beginStructure.encodeSerializableElement(descriptor, 2, serializers[2], cardBalanceDTO.convert);
            beginStructure.encodeStringElement(descriptor, 3, cardBalanceDTO.currency);
            beginStructure.encodeBooleanElement(descriptor, 4, cardBalanceDTO.trueBalance);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<CardBalanceDTO> serializer() {
            // This is the entry point for callers that need the serializer, and it returns the
            // single shared instance.
            return CardBalanceDTO.Serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Each double and long is folded to an int the way Double.hashCode and Long.hashCode do,
        // by XOR of its high and low 32 bits; the fields are then chained with the multiplier 31.
        long balanceBits = Double.doubleToLongBits(this.balance);
        long cardId = this.cardId;
        int convertHash = (this.convert.hashCode() + ((int) (balanceBits ^ balanceBits >>> 32) * 31 + (int) (cardId >>> 32 ^ cardId)) * 31) * 31;
        int currencyHash = HashCodes.combine(this.currency, convertHash, 31);
        // trueBalance adds 1 or 0, so two records that differ only in this field hash one apart.
        return currencyHash + (this.trueBalance ? 1 : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = LogBuilder.newBuilder("CardBalanceDTO(balance=");
        builder.append(this.balance);
        builder.append(", cardId=");
        builder.append(this.cardId);
        builder.append(", convert=");
        builder.append(this.convert);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", trueBalance=");
        builder.append(this.trueBalance);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardBalanceDTO)) {
            return false;
        }
        final CardBalanceDTO cardBalanceDTO = (CardBalanceDTO)o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits values that hashCode uses; Intrinsics.areEqual compares the list
        // and the string null-safely.
        return Double.compare(this.balance, cardBalanceDTO.balance) == 0 && this.cardId == cardBalanceDTO.cardId && Intrinsics.areEqual(this.convert, cardBalanceDTO.convert) && Intrinsics.areEqual(this.currency, cardBalanceDTO.currency) && this.trueBalance == cardBalanceDTO.trueBalance;
    }
}
