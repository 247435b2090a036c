/*
 * Holds a list of exchange rate entries and a count, both optional, and converts them through a
 * kotlinx.serialization serializer. The list is handled by an ArrayListSerializer over
 * ExchangeRatesItem's serializer, kept in the static serializers array that both serialize and
 * deserialize index into. Decoding records in a bit mask which elements appeared, and the mask
 * constructor leaves unseen ones null. Encoding skips a null property unless the encoder asks for
 * defaults, so a null property round-trips as absent.
 */
package uz.ziraat.mobile.ui.main.model;

import util.LogBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ExchangeData {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element: 0 is the list serializer for exchangeRates, and 1 is null because count
     * uses IntSerializer.INSTANCE directly.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer<>(ExchangeRatesItem.ExchangeRatesItemSerializer.INSTANCE), null};
    public final List<ExchangeRatesItem> exchangeRates;
    public final Integer count;

    /**
     * Both fields are null, the same values the mask constructor gives for input with no elements.
     */
    public ExchangeData() {
        exchangeRates = null;
        count = null;
    }

    @Override
    public final String toString() {
        return LogBuilder.newBuilder("ExchangeData(exchangeRates=").append(exchangeRates).append(", count=").append(count).append(')').toString();
    }

    // seen: bit mask of the properties read from the input, missing ones stay null
    public ExchangeData(int seen, List exchangeRates, Integer count) {
        // Masking with 0 is always 0, so no element is required and this branch never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ExchangeDataSerializer.descriptor);
            throw null;
        }
        // Example: input holding only count gives seen 2; bit 1 is clear, so exchangeRates stays
        // null while count takes the decoded value.
        if ((seen & 1) == 0) {
            this.exchangeRates = null;
        } else {
            this.exchangeRates = exchangeRates;
        }
        if ((seen & 2) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeData)) {
            return false;
        }
        ExchangeData data = (ExchangeData) o;
        if (!Intrinsics.areEqual(exchangeRates, data.exchangeRates)) {
            return false;
        }
        if (!Intrinsics.areEqual(count, data.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<ExchangeRatesItem> rates = exchangeRates;
        // A null field contributes 0. Example: with both fields null the hash is 0 * 31 + 0 = 0,
        // the same as the no-argument instance.
        int result = (rates == null ? 0 : rates.hashCode()) * 31;
        Integer count = this.count;
        return result + (count != null ? count.hashCode() : 0);
    }

    public static final class ExchangeDataSerializer implements GeneratedSerializer {
        public static final ExchangeDataSerializer INSTANCE = new ExchangeDataSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Indices 0 and 1 here must match serializers[0] and the index used for count in
            // serialize and deserialize. Both elements are marked optional, so a decoder may
            // finish without either.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uz.ziraat.mobile.ui.main.model.ExchangeData", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("exchangeRates", true);
            pluginGeneratedSerialDescriptor.addElement("count", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Both element serializers go through BuiltinSerializersKt.getNullable, in the same order as the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ExchangeData.serializers[0]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ExchangeData data = (ExchangeData) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(data, "value");
            PluginGeneratedSerialDescriptor descriptor = ExchangeDataSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = ExchangeData.serializers;
            // shouldEncodeElementDefault lets the encoder's configuration force a null property to
            // be written; otherwise only non-null values are emitted.
            if (output.shouldEncodeElementDefault(descriptor, 0) || data.exchangeRates != null) {
                output.encodeNullableSerializableElement(descriptor, 0, serializers[0], data.exchangeRates);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || data.count != null) {
                // count uses IntSerializer directly, not the serializers array, whose index 1 is
                // null.
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, data.count);
            }
            output.endStructure(descriptor);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = ExchangeDataSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = ExchangeData.serializers;
            input.decodeSequentially();
            Object list = null;
            Object num = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value decoded so far is passed back in, as the decoder API takes for a
                    // repeated element.
                    list = input.decodeNullableSerializableElement(descriptor, 0, serializers[0], list);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Indices other than 0 and 1 throw UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    num = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, num);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor);
            // The casts are unchecked: values come from the list and int serializers, or stay null
            // when the element was absent.
            return new ExchangeData(seen, (List) list, (Integer) num);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<ExchangeData> serializer() {
            return ExchangeData.ExchangeDataSerializer.INSTANCE;
        }
    }
}
